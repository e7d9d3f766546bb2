// Stand-in for the game's Entity: its level (m_9236_) and facing (m_6350_).
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	public float yRot;

	public Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public Direction m_6350_() {
		return Direction.values()[Math.floorMod(Math.round(yRot / 90), 4)];
	}
}
