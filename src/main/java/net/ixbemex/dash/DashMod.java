/*
 * Entry point of the "dash" mod: the constructor fetches the mod event bus and passes it to the
 * enchantment and mob-effect registries so their entries get registered there.
 */
package net.ixbemex.dash;

import net.ixbemex.dash.init.DashModEnchantments;
import net.ixbemex.dash.init.DashModMobEffects;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("dash")
public class DashMod {
	public DashMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DashModEnchantments.REGISTRY.register(bus);
		DashModMobEffects.REGISTRY.register(bus);
	}
}
