// Minecraft stand-in.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.util.*;
import java.util.regex.Pattern;

import net.minecraft.network.chat.contents.PlainTextContents;
import net.neoforged.fml.ModList;

public abstract class Component {
	final PlainTextContents contents;
	final List<Component> siblings = new ArrayList<>();
	Style style = Style.EMPTY;

	Component(String text) { contents = new PlainTextContents.LiteralContents(text); }

	public PlainTextContents getContents() { return contents; }
	public Style getStyle() { return style; }
	public List<Component> getSiblings() { return siblings; }
	public String getString() { return String.join("", toFlatList().stream().map(part -> part.contents.text()).toList()); }

	/**
	 * Parts keep only their own style; Minecraft merges parent styles into each part.
	 */
	public List<Component> toFlatList() {
		List<Component> parts = new ArrayList<>(contents.text().isEmpty() ? List.of() : List.of(this));
		siblings.forEach(sibling -> parts.addAll(sibling.toFlatList()));
		return parts;
	}

	public static MutableComponent literal(String text) { return new MutableComponent(text); }
	public static MutableComponent empty() { return literal(""); }

	/**
	 * Translates at creation from loaded mods' en_us.json only; Minecraft resolves keys when the
	 * text is shown.
	 */
	public static MutableComponent translatable(String key) {
		for (String modId : ModList.get().loaded) {
			InputStream in = Component.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
			try (Scanner lang = new Scanner(in == null ? InputStream.nullInputStream() : in)) {
				if (lang.findWithinHorizon("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"", 0) != null) {
					return literal(lang.match().group(1));
				}
			}
		}
		return literal(key);
	}
}
