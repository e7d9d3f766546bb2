/*
 * Overrides the fog color on the client each time the renderer computes it, using the current
 * color channels that FogTimeProcedure moves toward their targets. The event handler reads the
 * client level and the camera's entity and passes them to the private execute. That method does
 * nothing unless all three channels hold a value other than -1.
 */
package net.mcreator.fogconfig.procedures;

import javax.annotation.Nullable;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FogCollorProcedure {
	@SubscribeEvent
	public static void computeFogColor(ViewportEvent.ComputeFogColor event) {
		// Any exception thrown while reading the level, the camera or the variables is swallowed,
		// leaving the event with the color it already had.
		try {
			ClientLevel world = Minecraft.m_91087_().f_91073_;
			Entity entity = event.getCamera().m_90592_();
			execute(null, world, entity, event);
		} catch (Exception e) {
		}
	}

	public static void execute(LevelAccessor world, Entity entity, ViewportEvent viewportevent) {
		execute(null, world, entity, viewportevent);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ViewportEvent viewportevent) {
		if (entity == null || viewportevent == null)
			return;
		// A value of -1 in any current channel means no override. A camera entity with the
		// blindness effect also keeps the vanilla color.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19610_)) || (FogConfigModVariables.WorldVariables.get(world).fog_collor_red == (-1)
				|| FogConfigModVariables.WorldVariables.get(world).fog_collor_green == (-1) || FogConfigModVariables.WorldVariables.get(world).fog_collor_blue == (-1))) {
			return;
		}
		if (viewportevent instanceof ViewportEvent.ComputeFogColor _fogEvent) {
			// Each channel is divided by 255 to fit the 0 to 1 range the event takes, so 255 gives
			// 1.0 and 51 gives 0.2.
			_fogEvent.setRed((float) (FogConfigModVariables.WorldVariables.get(world).fog_collor_red) / 255);
			_fogEvent.setGreen((float) (FogConfigModVariables.WorldVariables.get(world).fog_collor_green) / 255);
			_fogEvent.setBlue((float) (FogConfigModVariables.WorldVariables.get(world).fog_collor_blue) / 255);
		}
	}
}
