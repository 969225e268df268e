/*
 * Registers the enchantment as "dash_ench" in the "dash" namespace through a Forge
 * DeferredRegister. The supplier builds it lazily, and DASH_ENCH.get() only works once REGISTRY
 * has been added to the mod event bus and registration has run.
 */
package net.ixbemex.dash.init;

import net.ixbemex.dash.enchantment.DashEnchEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DashModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "dash");
	public static final RegistryObject<Enchantment> DASH_ENCH = REGISTRY.register("dash_ench", () -> new DashEnchEnchantment());
}
