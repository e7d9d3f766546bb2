// Stand-in for the game's Commands: literal (m_82127_) and argument (m_82129_) nodes.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, DoubleArgumentType type) {
		return new ArgumentBuilder<>(name, type);
	}
}
