// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	public ItemStack feet = ItemStack.f_41583_;
	public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	/**
	 * Ignores the slot, unlike Minecraft; every slot gives feet.
	 */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return feet;
	}

	public void m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
	}

	public void m_21195_(MobEffect effect) {
		effects.remove(effect);
	}
}
