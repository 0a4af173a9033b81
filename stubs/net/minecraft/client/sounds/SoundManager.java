// Minecraft stand-in.
package net.minecraft.client.sounds;

import java.util.*;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
	public final List<SimpleSoundInstance> played = new ArrayList<>();

	/**
	 * Records and prints instead of playing.
	 */
	public void play(SimpleSoundInstance sound) { played.add(sound); System.out.println("[sound " + sound.sound().location() + "]"); }
}
