// Stand-in for the game's Level: its dimension (m_46472_).
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public abstract class Level implements LevelAccessor {
	private final ResourceKey<Level> dimension;

	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}
}
