/*
 * Builds the mod's one network channel when the class loads, and the constructor registers its
 * only message, the saved-data sync of FogConfigModVariables, under index 0.
 */
package net.mcreator.fogconfig;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The class that the game constructs. It holds the channel that carries the fog variables to the
 * clients.
 */
@Mod("fog_config")
public class FogConfigMod {
	public static final String MODID = "fog_config";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both accept checks use PROTOCOL_VERSION::equals, so a peer connects only when it reports
	 * exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public FogConfigMod() {
		PACKET_HANDLER.registerMessage(0, FogConfigModVariables.SavedDataSyncMessage.class, FogConfigModVariables.SavedDataSyncMessage::buffer, FogConfigModVariables.SavedDataSyncMessage::new,
				FogConfigModVariables.SavedDataSyncMessage::handler);
	}
}
