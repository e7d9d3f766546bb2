// Stand-in for the game's command source: its level (m_81372_) and permission level.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(ServerLevel m_81372_, int permission) {
	public boolean m_6761_(int level) {
		return permission >= level;
	}
}
