/*
 * Stores the start and end from /fogconfig distance as target distances and resets the distance
 * step to 1 per tick. The tick handler then moves each current distance one unit per tick, so
 * going from 0 to an end of 32 takes 32 ticks.
 */
package net.mcreator.fogconfig.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class FogDistanceSetProcedure {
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
			double _setval = 1;
			FogConfigModVariables.MapVariables.get(world).fog_distance_time = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
