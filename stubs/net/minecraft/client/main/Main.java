// Minecraft stand-in: the game's start (see the README).
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public final class Main {
	private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
	private static final Minecraft MC = Minecraft.getInstance();

	public static void main(String[] args) throws Exception {
		start(args);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Main::handle);
	}

	public static void start(String... args) throws ReflectiveOperationException {
		Class<?> modClass = Class.forName(args[0]);
		ModList.get().loaded.add(modClass.getAnnotation(Mod.class).value());
		ModList.get().loaded.addAll(List.of(args).subList(1, args.length));
		modClass.getConstructor().newInstance();
		NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(DISPATCHER));
	}

	/**
	 * Test input loop: "/" runs a command, "type" fills every edit box, "click" presses the first
	 * widget whose label starts with the text or else follows the last chat line's first matching
	 * link, and other lines arrive as chat.
	 */
	public static void handle(String line) {
		int seen = MC.chat.size();
		if (line.startsWith("/")) {
			run(line);
		} else if (line.startsWith("type ") && MC.screen != null) {
			MC.screen.children().forEach(w -> { if (w instanceof EditBox box) box.setValue(line.substring(5)); });
		} else if (line.startsWith("click ") && MC.screen != null) {
			MC.screen.children().stream().filter(w -> w.getMessage().getString().startsWith(line.substring(6))).findFirst().ifPresent(Button::onPress);
		} else if (line.startsWith("click ") && seen > 0) {
			MC.chat.get(seen - 1).toFlatList().stream().map(part -> part.getContents().text().contains(line.substring(6)) ? part.getStyle().clickEvent() : null)
					.filter(Objects::nonNull).findFirst().ifPresent(click -> {
						if (click instanceof ClickEvent.RunCommand) run(click.command()); else System.out.println("> " + click.command());
					});
		} else {
			MC.chat.add(NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent(Component.literal(line))).getMessage());
		}
		for (Component message : MC.chat.subList(seen, MC.chat.size())) {
			for (Component part : message.toFlatList()) {
				Style style = part.getStyle();
				System.out.print(part.getContents().text() + (style.equals(Style.EMPTY) ? "" : "{" + style + "}"));
			}
			System.out.println();
		}
		if (MC.screen != null) {
			MC.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
		}
	}

	private static void run(String command) {
		try {
			DISPATCHER.execute(command.substring(1), new CommandSourceStack());
		} catch (Exception e) {
			MC.chat.add(Component.literal(e.getMessage()).setStyle(Style.EMPTY.withColor(0xFF5555)));
		}
	}
}
