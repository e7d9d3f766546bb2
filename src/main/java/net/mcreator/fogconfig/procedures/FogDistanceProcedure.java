/*
 * Overrides the terrain fog near and far distances on the client with the current values that
 * FogTimeProcedure steps toward the targets. The private execute returns early when the camera
 * entity is blind or when either target distance is 0. A 0 in the command therefore turns the
 * distance override off.
 */
package net.mcreator.fogconfig.procedures;

import javax.annotation.Nullable;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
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
public class FogDistanceProcedure {
	@SubscribeEvent
	public static void renderFog(ViewportEvent.RenderFog event) {
		try {
			if (event.getMode() == FogRenderer.FogMode.FOG_TERRAIN) {
				ClientLevel world = Minecraft.m_91087_().f_91073_;
				Entity entity = event.getCamera().m_90592_();
				execute(null, world, entity, event);
				// Forge applies the event's near and far values only when the event is cancelled.
				// This cancel runs for every terrain fog event, even when execute returned early,
				// and in that case the event keeps the distances it already held.
				event.setCanceled(true);
			}
		} catch (Exception e) {
		}
	}

	public static void execute(LevelAccessor world, Entity entity, ViewportEvent viewportevent) {
		execute(null, world, entity, viewportevent);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ViewportEvent viewportevent) {
		if (entity == null || viewportevent == null)
			return;
		// The early return tests the targets, but the values applied below are the current ones,
		// which may still be partway to their targets.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19610_)) || ((FogConfigModVariables.MapVariables.get(world).time_fog_start) == 0 || (FogConfigModVariables.MapVariables.get(world).time_fog_end) == 0)) {
			return;
		}
		if (viewportevent instanceof ViewportEvent.RenderFog _fogEvent) {
			_fogEvent.setNearPlaneDistance((float) (FogConfigModVariables.WorldVariables.get(world).fog_start));
			_fogEvent.setFarPlaneDistance((float) (FogConfigModVariables.WorldVariables.get(world).fog_end));
		}
	}
}
