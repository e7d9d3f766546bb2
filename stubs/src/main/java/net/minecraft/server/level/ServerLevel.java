// Stand-in for the game's ServerLevel: its data storage (m_8895_) and server (m_7654_).
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage storage;

	/**
	 * Data storage arrives ready-made, while the game's ServerLevel gets it from its chunk source.
	 */
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionDataStorage storage) {
		super(dimension);
		this.server = server;
		this.storage = storage;
	}

	public DimensionDataStorage m_8895_() {
		return storage;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
