/*
 * Stores the color from /fogconfig color set as the three target channels and sets the color step
 * to 1 per tick. The current color is left alone here, and FogTimeProcedure moves it one unit per
 * tick. After a reset a channel starts at -1, so reaching 255 takes 256 ticks.
 */
package net.mcreator.fogconfig.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class FogCollorSetProcedure {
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
			// The fixed step of 1 replaces any step left by an earlier timed color command.
			double _setval = 1;
			FogConfigModVariables.MapVariables.get(world).fog_collor_time = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
