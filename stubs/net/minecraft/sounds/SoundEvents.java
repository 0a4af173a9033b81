// Minecraft stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = new SoundEvent("entity.experience_orb.pickup");
}
