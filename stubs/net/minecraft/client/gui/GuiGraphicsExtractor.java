// Minecraft stand-in: draws texts as printed lines.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
	public void fill(int x0, int y0, int x1, int y1, int color) {}
	public void text(Font font, Component text, int x, int y, int color, boolean shadow) { System.out.println("  | " + text.getString()); }
}
