// Stand-in for the game's Camera: the entity it follows (m_90592_).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public record Camera(Entity m_90592_) {
}
