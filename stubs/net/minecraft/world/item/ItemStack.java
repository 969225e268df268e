// Stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();
	public int count = 1, damage;
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	/**
	 * Random is ignored here; Minecraft rolls Unbreaking with it.
	 */
	public boolean m_220157_(int amount, RandomSource random, Player player) {
		damage += amount;
		return damage >= item.maxDamage();
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41721_(int damage) {
		this.damage = damage;
	}
}
