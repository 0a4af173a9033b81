// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class IntegerArgumentType implements ArgumentType<Integer> {
	public static IntegerArgumentType integer() { return new IntegerArgumentType(); }
	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
	/**
	 * Bad input throws NumberFormatException here, not CommandSyntaxException.
	 */
	public Integer parse(String text) { return Integer.parseInt(text); }
}
