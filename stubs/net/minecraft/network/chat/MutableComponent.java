// Minecraft stand-in.
package net.minecraft.network.chat;

public class MutableComponent extends Component {
	MutableComponent(String text) { super(text); }

	public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
	public MutableComponent setStyle(Style style) { this.style = style; return this; }
}
