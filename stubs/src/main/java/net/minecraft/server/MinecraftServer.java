// Stand-in for the game's server: the overworld (m_129783_) and the players that messages go to.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	public static MinecraftServer current;
	public final List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel overworld;

	public MinecraftServer() {
		current = this;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}
}
