// Stand-in for Forge's SimpleChannel: sends a message through its encoder, a buffer and its decoder to its handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		deliveries.put(type, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	/**
	 * Encodes, decodes and handles each message at once in this call, per accepted player on the
	 * current server's list, with no network.
	 */
	public void send(PacketDistributor.PacketTarget target, Object message) {
		for (ServerPlayer player : MinecraftServer.current.players)
			if (target.accepts().test(player))
				deliveries.get(message.getClass()).accept(message);
	}
}
