// Minecraft stand-in, the base of all widgets here; it is its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button {
	protected Consumer<Button> onPress;
	protected Component message;

	protected Button(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }

	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
	/**
	 * Position and size are ignored here, so widgets have no layout.
	 */
	public Button pos(int x, int y) { return this; }
	public Button size(int width, int height) { return this; }
	public Button build() { return this; }
	public Component getMessage() { return message; }
	public void onPress() { onPress.accept(this); }
	public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.text(null, Component.literal("[" + getMessage().getString() + "]"), 0, 0, 0, false); }
}
