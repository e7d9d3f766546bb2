/*
 * Both get methods branch on the level: a ServerLevel yields the object kept in saved data, made
 * with defaults on first use, while any other level yields the static clientSide copy. Field edits
 * on a server object reach the save and the clients through syncData, which marks it dirty and
 * sends a snapshot through FogConfigMod's channel. On a client, the handler replaces clientSide
 * with a new object loaded from each snapshot.
 */
package net.mcreator.fogconfig.network;

import java.util.function.Supplier;

import net.mcreator.fogconfig.FogConfigMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Holds the fog variables: the current values per level in WorldVariables, and the targets and
 * steps per world in MapVariables. The server keeps them in its saved data and sends them to the
 * clients, which keep the last copy received in clientSide.
 */
@Mod.EventBusSubscriber
public class FogConfigModVariables {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Saved settings reach a client that joins after they were set.
		if (event.getEntity() instanceof ServerPlayer player) {
			// MapVariables.get goes to the overworld's storage even when the player logs in to
			// another level.
			FogConfigMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(0, MapVariables.get(player.m_9236_())));
			// WorldVariables comes from the level the player is in, so a login outside the
			// overworld sends that level's values.
			FogConfigMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, WorldVariables.get(player.m_9236_())));
		}
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "fog_config_worldvars";
		/**
		 * Each received type 1 message replaces this object outright, so a reference kept from an
		 * earlier get goes stale.
		 */
		public static WorldVariables clientSide = new WorldVariables();
		// 0 and -1 are the off values, so a new world keeps the game's own fog.
		public double fog_start = 0;
		public double fog_end = 0;
		public double fog_collor_red = -1;
		public double fog_collor_green = -1;
		public double fog_collor_blue = -1;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A missing key reads as 0, so a tag without fog_collor_red loads red as 0, not the
		 * default -1.
		 */
		public void read(CompoundTag nbt) {
			fog_start = nbt.m_128459_("fog_start");
			fog_end = nbt.m_128459_("fog_end");
			fog_collor_red = nbt.m_128459_("fog_collor_red");
			fog_collor_green = nbt.m_128459_("fog_collor_green");
			fog_collor_blue = nbt.m_128459_("fog_collor_blue");
		}

		/**
		 * Writes the same five keys that read reads; the sync message also calls this to build its
		 * payload.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("fog_start", fog_start);
			nbt.m_128347_("fog_end", fog_end);
			nbt.m_128347_("fog_collor_red", fog_collor_red);
			nbt.m_128347_("fog_collor_green", fog_collor_green);
			nbt.m_128347_("fog_collor_blue", fog_collor_blue);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marked dirty so the storage writes it on save; on a client level nothing is sent.
			this.m_77762_();
			// Only players whose level has this dimension key receive it, the same level whose
			// storage holds this object.
			if (world instanceof ServerLevel level)
				FogConfigMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Cached per name: the first call loads the saved tag or builds defaults, and
				// later calls return that same object.
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Targets and per-tick steps for the whole world; get on any ServerLevel returns the one
	 * object from the overworld.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "fog_config_mapvars";
		public static MapVariables clientSide = new MapVariables();
		public double time_fog_start = 0;
		public double time_fog_end = 0;
		public double fog_distance_time = 0;
		public double time_fog_color_red = -1;
		public double time_fog_color_green = -1;
		public double time_fog_color_blue = -1;
		public double fog_collor_time = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			time_fog_start = nbt.m_128459_("time_fog_start");
			time_fog_end = nbt.m_128459_("time_fog_end");
			fog_distance_time = nbt.m_128459_("fog_distance_time");
			time_fog_color_red = nbt.m_128459_("time_fog_color_red");
			time_fog_color_green = nbt.m_128459_("time_fog_color_green");
			time_fog_color_blue = nbt.m_128459_("time_fog_color_blue");
			fog_collor_time = nbt.m_128459_("fog_collor_time");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("time_fog_start", time_fog_start);
			nbt.m_128347_("time_fog_end", time_fog_end);
			nbt.m_128347_("fog_distance_time", fog_distance_time);
			nbt.m_128347_("time_fog_color_red", time_fog_color_red);
			nbt.m_128347_("time_fog_color_green", time_fog_color_green);
			nbt.m_128347_("time_fog_color_blue", time_fog_color_blue);
			nbt.m_128347_("fog_collor_time", fog_collor_time);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof ServerLevel)
				FogConfigMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		public static MapVariables get(LevelAccessor world) {
			// One per world, kept in the overworld's storage.
			if (world instanceof ServerLevel level) {
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries MapVariables (type 0) or WorldVariables (type 1) to a client, where it replaces the
	 * clientSide copy.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			this.data = buffer.m_130260_();
		}

		/**
		 * Takes a snapshot when built, so field changes made after this are not in the message.
		 */
		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued on the context, so in the game the clientSide swap runs on the main thread,
			// not the network thread.
			context.enqueueWork(() -> {
				// Any type but 0, not only 1, loads as WorldVariables.
				if (message.type == 0)
					MapVariables.clientSide = MapVariables.load(message.data);
				else
					WorldVariables.clientSide = WorldVariables.load(message.data);
			});
			context.setPacketHandled(true);
		}
	}
}
