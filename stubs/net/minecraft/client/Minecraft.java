// Minecraft stand-in; the game folder is run/.
package net.minecraft.client;

import java.io.File;
import java.util.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final SoundManager soundManager = new SoundManager();
	public final File gameDirectory = new File("run");
	public final List<Component> chat = new ArrayList<>();
	public Screen screen;

	public static Minecraft getInstance() { return INSTANCE; }
	public SoundManager getSoundManager() { return soundManager; }

	public void setScreen(Screen screen) {
		// Screens always open at 320 by 240 here, not at the window's scaled size.
		if (screen != null) screen.init(320, 240);
		this.screen = screen;
	}
}
