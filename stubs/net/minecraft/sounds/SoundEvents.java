// Minecraft stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final String EXPERIENCE_ORB_PICKUP = "entity.experience_orb.pickup";
}
