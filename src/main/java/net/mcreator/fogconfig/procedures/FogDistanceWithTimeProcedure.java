/*
 * Works like the fixed-step distance command, but the per-tick step comes from the time argument.
 * A start going from 0 to 20 with a step of 2.5 arrives in 8 ticks. A step of 0 leaves the current
 * distances where they are, but a target of 0 still zeroes its distance at once.
 */
package net.mcreator.fogconfig.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class FogDistanceWithTimeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "start");
			FogConfigModVariables.MapVariables.get(world).time_fog_start = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "end");
			FogConfigModVariables.MapVariables.get(world).time_fog_end = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "time");
			FogConfigModVariables.MapVariables.get(world).fog_distance_time = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
