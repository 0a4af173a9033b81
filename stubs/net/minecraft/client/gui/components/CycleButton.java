// Minecraft stand-in.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.*;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends Button {
	private final Function<T, Component> valueStringifier;
	private List<T> values;
	private T value;

	private CycleButton(Function<T, Component> valueStringifier, T value) { super(null, null); this.valueStringifier = valueStringifier; this.value = value; }

	public static <T> CycleButton<T> builder(Function<T, Component> valueStringifier, Supplier<T> initialValue) {
		return new CycleButton<>(valueStringifier, initialValue.get());
	}

	public static CycleButton<Boolean> onOffBuilder(boolean initialValue) {
		return builder(v -> Component.literal(v ? "ON" : "OFF"), () -> initialValue).withValues(List.of(true, false));
	}

	public CycleButton<T> withValues(List<T> values) { this.values = values; return this; }

	/**
	 * Position and size are ignored here.
	 */
	public CycleButton<T> create(int x, int y, int width, int height, Component caption, BiConsumer<CycleButton<T>, T> onValueChange) {
		message = caption;
		onPress = button -> onValueChange.accept(this, value = values.get((values.indexOf(value) + 1) % values.size()));
		return this;
	}

	public Component getMessage() { return Component.literal(message.getString() + ": " + valueStringifier.apply(value).getString()); }
}
