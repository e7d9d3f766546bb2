// Stand-in for the game's MobEffects: blindness (f_19610_).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19610_ = new MobEffect();
}
