/*
 * Moves the current fog values toward the targets set by the /fogconfig command, at the end of
 * each level tick. Five values are stepped the same way: the distance start and end use the
 * distance step, and the three color channels share the color step. A distance target of 0, or a
 * color target of -1, counts as off and is copied straight into the current value without
 * stepping. The client fog hooks read only the current values, so the step size decides how fast
 * the visible fog changes.
 */
package net.mcreator.fogconfig.procedures;

import javax.annotation.Nullable;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FogTimeProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase runs the update, so it happens once per tick for each level rather
		// than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * A value moves by its step only while it differs from its target. A start of 10 with target
	 * 16 and step 3 goes 10, 13, 16 and then stays there. A step of 0 leaves the value unchanged.
	 * No step passes the target, so with step 4 it goes 10, 14, 16.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// When a value already equals its target, neither branch below matches, so it gets no
		// further writes.
		if (FogConfigModVariables.MapVariables.get(world).time_fog_start != 0) {
			if (FogConfigModVariables.WorldVariables.get(world).fog_start < FogConfigModVariables.MapVariables.get(world).time_fog_start) {
				{
					// The min clamp lets the value land exactly on the target and stop there.
					// Without it, a step larger than the remaining gap would overshoot, and the
					// next tick would step back.
					double _setval = Math.min(FogConfigModVariables.WorldVariables.get(world).fog_start + FogConfigModVariables.MapVariables.get(world).fog_distance_time, FogConfigModVariables.MapVariables.get(world).time_fog_start);
					FogConfigModVariables.WorldVariables.get(world).fog_start = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (FogConfigModVariables.WorldVariables.get(world).fog_start > FogConfigModVariables.MapVariables.get(world).time_fog_start) {
				{
					// Moving down mirrors moving up, with max holding the value at the target: a
					// start of 30 with target 20 and step 4 goes 26, 22, 20.
					double _setval = Math.max(FogConfigModVariables.WorldVariables.get(world).fog_start - FogConfigModVariables.MapVariables.get(world).fog_distance_time, FogConfigModVariables.MapVariables.get(world).time_fog_start);
					FogConfigModVariables.WorldVariables.get(world).fog_start = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		} else {
			{
				// A target of 0 switches the start off at once rather than stepping it down. This
				// matches the client hook, which ignores distances while either target is 0.
				double _setval = 0;
				FogConfigModVariables.WorldVariables.get(world).fog_start = _setval;
				FogConfigModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// The end follows the same rules as the start and shares the distance step, so the one
		// with farther to go arrives later. Going from 0 to a start of 10 and an end of 100 at
		// step 1, the start arrives after 10 ticks and the end after 100.
		if (FogConfigModVariables.MapVariables.get(world).time_fog_end != 0) {
			if (FogConfigModVariables.WorldVariables.get(world).fog_end < FogConfigModVariables.MapVariables.get(world).time_fog_end) {
				{
					double _setval = Math.min(FogConfigModVariables.WorldVariables.get(world).fog_end + FogConfigModVariables.MapVariables.get(world).fog_distance_time, FogConfigModVariables.MapVariables.get(world).time_fog_end);
					FogConfigModVariables.WorldVariables.get(world).fog_end = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (FogConfigModVariables.WorldVariables.get(world).fog_end > FogConfigModVariables.MapVariables.get(world).time_fog_end) {
				{
					double _setval = Math.max(FogConfigModVariables.WorldVariables.get(world).fog_end - FogConfigModVariables.MapVariables.get(world).fog_distance_time, FogConfigModVariables.MapVariables.get(world).time_fog_end);
					FogConfigModVariables.WorldVariables.get(world).fog_end = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		} else {
			{
				double _setval = 0;
				FogConfigModVariables.WorldVariables.get(world).fog_end = _setval;
				FogConfigModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// Color channels use -1 rather than 0 as their off value, because 0 is a valid level in
		// the 0 to 255 range.
		if (FogConfigModVariables.MapVariables.get(world).time_fog_color_red != -1) {
			if (FogConfigModVariables.WorldVariables.get(world).fog_collor_red < FogConfigModVariables.MapVariables.get(world).time_fog_color_red) {
				{
					// A channel coming from -1 after a reset first lands on -1 plus the step, so
					// with step 1 the override starts from 0 and brightens toward the target.
					double _setval = Math.min(FogConfigModVariables.WorldVariables.get(world).fog_collor_red + FogConfigModVariables.MapVariables.get(world).fog_collor_time, FogConfigModVariables.MapVariables.get(world).time_fog_color_red);
					FogConfigModVariables.WorldVariables.get(world).fog_collor_red = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (FogConfigModVariables.WorldVariables.get(world).fog_collor_red > FogConfigModVariables.MapVariables.get(world).time_fog_color_red) {
				{
					double _setval = Math.max(FogConfigModVariables.WorldVariables.get(world).fog_collor_red - FogConfigModVariables.MapVariables.get(world).fog_collor_time, FogConfigModVariables.MapVariables.get(world).time_fog_color_red);
					FogConfigModVariables.WorldVariables.get(world).fog_collor_red = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		} else {
			{
				// Forcing this channel to -1 is enough on its own to stop the client color
				// override, because that override needs all three channels set.
				double _setval = -1;
				FogConfigModVariables.WorldVariables.get(world).fog_collor_red = _setval;
				FogConfigModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// Green follows the same rules as red and shares the color step. Going from 0, 0, 0 to
		// 255, 128, 0 at step 1, blue is already done, green arrives after 128 ticks and red after
		// 255.
		if (FogConfigModVariables.MapVariables.get(world).time_fog_color_green != -1) {
			if (FogConfigModVariables.WorldVariables.get(world).fog_collor_green < FogConfigModVariables.MapVariables.get(world).time_fog_color_green) {
				{
					double _setval = Math.min(FogConfigModVariables.WorldVariables.get(world).fog_collor_green + FogConfigModVariables.MapVariables.get(world).fog_collor_time, FogConfigModVariables.MapVariables.get(world).time_fog_color_green);
					FogConfigModVariables.WorldVariables.get(world).fog_collor_green = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (FogConfigModVariables.WorldVariables.get(world).fog_collor_green > FogConfigModVariables.MapVariables.get(world).time_fog_color_green) {
				{
					double _setval = Math.max(FogConfigModVariables.WorldVariables.get(world).fog_collor_green - FogConfigModVariables.MapVariables.get(world).fog_collor_time, FogConfigModVariables.MapVariables.get(world).time_fog_color_green);
					FogConfigModVariables.WorldVariables.get(world).fog_collor_green = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		} else {
			{
				double _setval = -1;
				FogConfigModVariables.WorldVariables.get(world).fog_collor_green = _setval;
				FogConfigModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (FogConfigModVariables.MapVariables.get(world).time_fog_color_blue != -1) {
			if (FogConfigModVariables.WorldVariables.get(world).fog_collor_blue < FogConfigModVariables.MapVariables.get(world).time_fog_color_blue) {
				{
					double _setval = Math.min(FogConfigModVariables.WorldVariables.get(world).fog_collor_blue + FogConfigModVariables.MapVariables.get(world).fog_collor_time, FogConfigModVariables.MapVariables.get(world).time_fog_color_blue);
					FogConfigModVariables.WorldVariables.get(world).fog_collor_blue = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (FogConfigModVariables.WorldVariables.get(world).fog_collor_blue > FogConfigModVariables.MapVariables.get(world).time_fog_color_blue) {
				{
					double _setval = Math.max(FogConfigModVariables.WorldVariables.get(world).fog_collor_blue - FogConfigModVariables.MapVariables.get(world).fog_collor_time, FogConfigModVariables.MapVariables.get(world).time_fog_color_blue);
					FogConfigModVariables.WorldVariables.get(world).fog_collor_blue = _setval;
					FogConfigModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		} else {
			{
				double _setval = -1;
				FogConfigModVariables.WorldVariables.get(world).fog_collor_blue = _setval;
				FogConfigModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
