// Brigadier stand-in.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/**
	 * Brigadier parses from a StringReader.
	 */
	T parse(String text);
}
