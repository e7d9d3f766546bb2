// Stand-in for Forge's PacketDistributor: which players a message goes to.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, target) -> player == target);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((player, dimension) -> player.m_9236_().m_46472_().equals(dimension));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((player, none) -> true);
	private final BiPredicate<ServerPlayer, T> accepts;

	private PacketDistributor(BiPredicate<ServerPlayer, T> accepts) {
		this.accepts = accepts;
	}

	/**
	 * Reads the supplier once, here; Forge's targets call it when each packet is sent.
	 */
	public PacketTarget with(Supplier<T> argument) {
		T value = argument.get();
		return new PacketTarget(player -> accepts.test(player, value));
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	public record PacketTarget(Predicate<ServerPlayer> accepts) {
	}
}
