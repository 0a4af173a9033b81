// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends Button {
	private String value = "";

	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message, button -> {}); }

	/**
	 * No length limit is kept, unlike Minecraft's EditBox.
	 */
	public void setMaxLength(int maxLength) {}
	public void setSuggestion(String suggestion) {}
	public void setValue(String value) { this.value = value; }
	public String getValue() { return value; }
	public Component getMessage() { return Component.literal(value); }
}
