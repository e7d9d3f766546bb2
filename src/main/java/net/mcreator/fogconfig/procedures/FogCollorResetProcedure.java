/*
 * Turns off the fog color override by writing -1 into the three current color channels and the
 * three target channels. Writing the current values as well makes the client stop overriding
 * without waiting for the next tick. The tick handler then keeps the current values at -1 because
 * their targets are -1.
 */
package net.mcreator.fogconfig.procedures;

import net.mcreator.fogconfig.network.FogConfigModVariables;
import net.minecraft.world.level.LevelAccessor;

public class FogCollorResetProcedure {
	public static void execute(LevelAccessor world) {
		{
			double _setval = -1;
			FogConfigModVariables.WorldVariables.get(world).fog_collor_red = _setval;
			FogConfigModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			double _setval = -1;
			FogConfigModVariables.WorldVariables.get(world).fog_collor_green = _setval;
			FogConfigModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			double _setval = -1;
			FogConfigModVariables.WorldVariables.get(world).fog_collor_blue = _setval;
			FogConfigModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			double _setval = -1;
			FogConfigModVariables.MapVariables.get(world).time_fog_color_red = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = -1;
			FogConfigModVariables.MapVariables.get(world).time_fog_color_green = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = -1;
			FogConfigModVariables.MapVariables.get(world).time_fog_color_blue = _setval;
			FogConfigModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
