// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;

public class ClientChatReceivedEvent extends Event {
	private Component message;

	public ClientChatReceivedEvent(Component message) { this.message = message; }

	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }
}
