/*
 * Registers the mob effect as "dash_effect" in the "dash" namespace through a Forge
 * DeferredRegister. TimerProcedure reads it with DASH_EFFECT.get(), which needs the registry
 * attached to the mod event bus and populated first.
 */
package net.ixbemex.dash.init;

import net.ixbemex.dash.potion.DashEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DashModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "dash");
	public static final RegistryObject<MobEffect> DASH_EFFECT = REGISTRY.register("dash_effect", () -> new DashEffectMobEffect());
}
