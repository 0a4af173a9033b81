// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	private final List<Button> children = new ArrayList<>();
	protected final Font font = new Font();
	protected final Component title;
	public int width, height;

	protected Screen(Component title) { this.title = title; }

	public final void init(int width, int height) { this.width = width; this.height = height; children.clear(); init(); }
	protected void init() {}
	protected <T extends Button> T addRenderableWidget(T widget) { children.add(widget); return widget; }
	public List<Button> children() { return children; }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { children.forEach(w -> w.extractRenderState(graphics)); }
	/**
	 * Does nothing here; Minecraft's Screen closes itself by clearing the screen.
	 */
	public void onClose() {}
}
