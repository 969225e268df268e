/*
 * Beneficial mob effect with colour -1 that adds no behaviour to the base MobEffect.
 */
package net.ixbemex.dash.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DashEffectMobEffect extends MobEffect {
	public DashEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
