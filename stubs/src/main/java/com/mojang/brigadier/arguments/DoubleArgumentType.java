// Stand-in for Brigadier's double argument: parses a word and enforces its bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType {
	private final double minimum;
	private final double maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static DoubleArgumentType doubleArg(double min) {
		return doubleArg(min, Double.MAX_VALUE);
	}

	public static DoubleArgumentType doubleArg(double min, double max) {
		return new DoubleArgumentType(min, max);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	public double parse(String word) throws CommandSyntaxException {
		double value;
		try {
			// parseDouble also takes words like 1e3 or NaN, which Brigadier's reader, limited to
			// digits, '.' and '-', refuses.
			value = Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected a number, found '" + word + "'");
		}
		if (value < minimum)
			throw new CommandSyntaxException("Number must not be less than " + minimum + ", found " + value);
		if (value > maximum)
			throw new CommandSyntaxException("Number must not be more than " + maximum + ", found " + value);
		return value;
	}
}
