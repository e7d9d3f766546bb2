/*
 * Works like the plain color set, but the per-tick color step comes from the time argument. With a
 * step of 5, a red channel at 100 heading for 200 arrives after 20 ticks. A step of 0 leaves the
 * channels where they are, so after a reset they stay at -1 and no color override appears.
 */
package net.mcreator.fogconfig.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class FogCollorTimeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "red");
			FogConfigModVariables.MapVariables.get(world).time_fog_color_red = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "green");
			FogConfigModVariables.MapVariables.get(world).time_fog_color_green = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "blue");
			FogConfigModVariables.MapVariables.get(world).time_fog_color_blue = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "time");
			FogConfigModVariables.MapVariables.get(world).fog_collor_time = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
