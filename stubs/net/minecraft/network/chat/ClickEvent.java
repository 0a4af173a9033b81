// Minecraft stand-in.
package net.minecraft.network.chat;

public interface ClickEvent {
	String command();

	record RunCommand(String command) implements ClickEvent {}
	record SuggestCommand(String command) implements ClickEvent {}
}
