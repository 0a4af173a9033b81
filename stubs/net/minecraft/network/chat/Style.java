// Minecraft stand-in; null where unset, and no hover text.
package net.minecraft.network.chat;

public record Style(Integer color, Boolean bold, ClickEvent clickEvent) {
	public static final Style EMPTY = new Style(null, null, null);

	public Style withColor(int color) { return new Style(color, bold, clickEvent); }
	public Style withBold(Boolean bold) { return new Style(color, bold, clickEvent); }
	public Style withClickEvent(ClickEvent clickEvent) { return new Style(color, bold, clickEvent); }
	/**
	 * Drops the hover event; Minecraft's Style keeps it.
	 */
	public Style withHoverEvent(HoverEvent hoverEvent) { return this; }
}
