/*
 * play builds a new GameHost over target/classes for each call and keeps only non-null outputs, so
 * an expected list holds just the lines that printed; fog formats one frame with the sky fog fixed
 * at 0.0 to 192.0. Colour channels print as value over 255, so 1 shows as 0.0039.
 */
package net.mcreator.fogconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.GameHost;

/**
 * Each test starts a new world in the stand-in game with the built mod, types console lines and
 * checks the fog of the client's frames. The client ticks its own copy after the server's, so a
 * fading value shows one step ahead of the server's.
 */
class FogConfigTest {
	private static final String OWN_COLOR = "0.7500 0.8500 1.0000";
	private static final String OWN_TERRAIN = "176.0 192.0";

	private static List<String> play(String... lines) throws Exception {
		GameHost game = new GameHost(Path.of("target/classes"));
		List<String> printed = new ArrayList<>();
		for (String line : lines) {
			String output = game.run(line);
			if (output != null)
				printed.add(output);
		}
		return printed;
	}

	private static String fog(String color, String terrain) {
		return "color " + color + " sky 0.0 192.0 terrain " + terrain;
	}

	@Test
	void distanceMovesOneBlockOrTimeBlocksATick() throws Exception {
		// From 0, one tick puts the server at 1 and the client at 2; at step 4 the server goes
		// from 1 to 5 and the client to 9.
		assertEquals(List.of(fog(OWN_COLOR, "2.0 2.0"), fog(OWN_COLOR, "9.0 9.0")), play("fogconfig distance 4 8", "tick 1", "fogconfig distance 12 64 4", "tick 1"));
	}

	@Test
	void colorMovesOneOrTimeStepsATick() throws Exception {
		// The third frame stops red at its target 12, 12/255 = 0.0471, short of a full step of 5.
		assertEquals(List.of(fog("0.0039 0.0000 0.0039", OWN_TERRAIN), fog("0.0392 0.0196 0.0196", OWN_TERRAIN), fog("0.0471 0.0196 0.0196", OWN_TERRAIN)),
				play("fogconfig color set 2 0 1", "tick 1", "fogconfig color set 10 5 5 5", "tick 1", "fogconfig color set 12 5 5 5", "tick 1"));
	}

	@Test
	void colorResetGivesTheGameColorAtOnce() throws Exception {
		assertEquals(List.of(fog("0.0078 0.0000 0.0039", OWN_TERRAIN), fog(OWN_COLOR, OWN_TERRAIN), fog(OWN_COLOR, OWN_TERRAIN)),
				play("fogconfig color set 2 0 1", "tick 3", "fogconfig color reset", "tick 0", "tick 1"));
	}

	@Test
	void fadeMovesUpAndDownByTheStepAndStopsAtTheTarget() throws Exception {
		// Step 2 takes the client from 0 to 4 in one tick, holds 4 and 8 once reached, moves down
		// to 2, and stops at 3 rather than passing it.
		assertEquals(List.of(fog(OWN_COLOR, "4.0 4.0"), fog(OWN_COLOR, "4.0 8.0"), fog(OWN_COLOR, "2.0 4.0"), fog(OWN_COLOR, "3.0 4.0")),
				play("fogconfig distance 4 8 2", "tick 1", "tick 9", "fogconfig distance 2 4 2", "tick 1", "fogconfig distance 3 4 2", "tick 1"));
	}

	@Test
	void relogKeepsTheSettingsAndANewWorldDoesNot() throws Exception {
		// Step 4 over 8 ticks puts the end at 36; after relog the next tick shows 40, so the fade
		// carries on where it was.
		assertEquals(List.of(fog("0.0078 0.0000 0.0039", "12.0 36.0"), fog("0.0078 0.0000 0.0039", "12.0 40.0")), play("fogconfig distance 12 64 4", "fogconfig color set 2 0 1", "tick 8", "relog", "tick 1"));
		assertEquals(List.of(fog(OWN_COLOR, OWN_TERRAIN)), play("tick 1"));
	}

	@Test
	void distanceTargetOfZeroSnapsToTheGameFog() throws Exception {
		// After the zero target snaps to the game fog, the start climbs again from 0 and shows 2.0
		// after one tick.
		assertEquals(List.of(fog(OWN_COLOR, "4.0 8.0"), fog(OWN_COLOR, OWN_TERRAIN), fog(OWN_COLOR, "2.0 8.0")), play("fogconfig distance 4 8 4", "tick 2", "fogconfig distance 0 8", "tick 1", "fogconfig distance 8 8", "tick 1"));
	}

	@Test
	void blindnessKeepsTheGameFog() throws Exception {
		assertEquals(List.of(fog("0.0078 0.0000 0.0039", "4.0 8.0"), fog(OWN_COLOR, OWN_TERRAIN)), play("fogconfig distance 4 8 4", "fogconfig color set 2 0 1", "tick 3", "blind", "tick 1"));
	}

	@Test
	void refusedCommandsChangeNothing() throws Exception {
		List<String> printed = play("fogconfig color set 300 0 0", "fogconfig distance -1 8", "fogconfig distance 5", "player fogconfig distance 4 8", "tick 1");
		// Each of the four refused lines prints a message, so the tick 1 frame is the fifth
		// output.
		assertEquals(5, printed.size());
		assertEquals(fog(OWN_COLOR, OWN_TERRAIN), printed.get(4));
	}
}
