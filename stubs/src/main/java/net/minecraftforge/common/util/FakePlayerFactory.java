// Stand-in for Forge's FakePlayerFactory: a player that no one plays, in the given level.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayerFactory {
	public static ServerPlayer getMinecraft(ServerLevel level) {
		return new ServerPlayer(level);
	}
}
