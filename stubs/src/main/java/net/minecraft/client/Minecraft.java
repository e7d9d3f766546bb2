// Stand-in for the game's client: the instance (m_91087_) and its level (f_91073_).
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;

	public Minecraft(ClientLevel level) {
		f_91073_ = level;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}
}
