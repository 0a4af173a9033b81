// Brigadier stand-in; a builder is its own node.
package com.mojang.brigadier.builder;

import java.util.*;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private final String name;
	private final ArgumentType<?> type;
	private Command<S> command;

	ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

	public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return (T) this; }
	public T executes(Command<S> command) { this.command = command; return (T) this; }

	/**
	 * Brigadier builders have no execute; here the builder tree itself is walked, matching
	 * literals by first word and giving greedy strings the rest.
	 */
	public int execute(String rest, S source, Map<String, Object> parsed) throws CommandSyntaxException {
		if (rest.isEmpty() && command != null) {
			return command.run(new CommandContext<>(source, parsed));
		}
		for (ArgumentBuilder<S, ?> argument : rest.isEmpty() ? List.<ArgumentBuilder<S, ?>>of() : arguments) {
			String word = argument.type instanceof StringArgumentType ? rest : rest.split(" ", 2)[0];
			try {
				if (argument.type != null) parsed.put(argument.name, argument.type.parse(word));
			} catch (RuntimeException e) {
				throw new CommandSyntaxException("Invalid " + argument.name + ": " + word);
			}
			if (argument.type != null || word.equals(argument.name)) {
				return argument.execute(rest.substring(Math.min(word.length() + 1, rest.length())), source, parsed);
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command at '" + rest + "'");
	}
}
