// Stand-in for the game's command source: its level (m_81372_), position (m_81371_), entity (m_81373_, null for the console) and permission level.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel m_81372_, Vec3 m_81371_, Entity m_81373_, int permission) {
	public boolean m_6761_(int level) {
		return permission >= level;
	}
}
