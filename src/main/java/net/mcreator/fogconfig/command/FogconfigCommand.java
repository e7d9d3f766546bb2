/*
 * Builds the /fogconfig tree: distance <start> <end> [time], color set <red> <green> <blue>
 * [time], and color reset. Each executes callback takes the ServerLevel from the command source
 * and passes it, with the parsed context, to one procedure. Those procedures write target values
 * and a per-tick step into shared variables. The visible change then happens gradually, in
 * FogTimeProcedure's tick handler.
 */
package net.mcreator.fogconfig.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.fogconfig.procedures.FogCollorResetProcedure;
import net.mcreator.fogconfig.procedures.FogCollorSetProcedure;
import net.mcreator.fogconfig.procedures.FogCollorTimeProcedure;
import net.mcreator.fogconfig.procedures.FogDistanceSetProcedure;
import net.mcreator.fogconfig.procedures.FogDistanceWithTimeProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the /fogconfig command tree each time Forge fires RegisterCommandsEvent.
 * The fog is the same for every player, so only sources with permission level 2 may run it.
 */
@Mod.EventBusSubscriber
public class FogconfigCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("fogconfig").requires(s -> s.m_6761_(2))
						.then(Commands.m_82127_("distance")
								.then(Commands.m_82129_("start", DoubleArgumentType.doubleArg(0))
										.then(Commands.m_82129_("end", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											{
												// Without a time argument the step is fixed at 1 per
												// tick, so a distance moving from 0 to an end of 64
												// takes 64 ticks.
												FogDistanceSetProcedure.execute(world, arguments);
											}
											return 0;
										})
										.then(Commands.m_82129_("time", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											{
												FogDistanceWithTimeProcedure.execute(world, arguments);
											}
											return 0;
										})))))
						.then(Commands.m_82127_("color")
								.then(Commands.m_82127_("set")
										.then(Commands.m_82129_("red", DoubleArgumentType.doubleArg(0, 255))
												.then(Commands.m_82129_("green", DoubleArgumentType.doubleArg(0, 255))
														.then(Commands.m_82129_("blue", DoubleArgumentType.doubleArg(0, 255)).executes(arguments -> {
															ServerLevel world = arguments.getSource().m_81372_();
															{
																FogCollorSetProcedure.execute(world, arguments);
															}
															return 0;
														})
														.then(Commands.m_82129_("time", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
															ServerLevel world = arguments.getSource().m_81372_();
															{
																FogCollorTimeProcedure.execute(world, arguments);
															}
															return 0;
														}))))))
								.then(Commands.m_82127_("reset").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									{
										FogCollorResetProcedure.execute(world);
									}
									return 0;
								}))));
	}
}
