// Stand-in for the game's Direction: the horizontal ones, in the order of their yaw.
package net.minecraft.core;

public enum Direction {
	SOUTH, WEST, NORTH, EAST
}
