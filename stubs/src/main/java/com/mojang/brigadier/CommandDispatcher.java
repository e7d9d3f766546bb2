// Stand-in for Brigadier's dispatcher: reads a typed line word by word along the registered tree.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +"))
			node = next(node, word, arguments, source);
		if (node.command == null)
			throw new CommandSyntaxException("Incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S> next(ArgumentBuilder<S> node, String word, Map<String, Object> arguments, S source) throws CommandSyntaxException {
		for (ArgumentBuilder<S> child : node.children)
			if (child.type == null && child.name.equals(word) && child.requirement.test(source))
				return child;
		// Only the first usable argument child gets the word, with no backtracking; Brigadier
		// tries each child and keeps the best parse.
		for (ArgumentBuilder<S> child : node.children)
			if (child.type != null && child.requirement.test(source)) {
				arguments.put(child.name, child.type.parse(word));
				return child;
			}
		throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
	}
}
