/*
 * Defines a very rare foot-armour enchantment. It passes the given slots to the base Enchantment
 * and refuses to combine with three listed vanilla enchantments.
 */
package net.ixbemex.dash.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class DashEnchEnchantment extends Enchantment {
    /**
     * The no-argument call in DashModEnchantments reaches this varargs constructor with an empty
     * slots array.
     */
    public DashEnchEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_FEET, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        // Incompatible only with the three listed enchantments. List.of builds a new immutable
        // list on each call, and contains compares with equals.
        return !List.of(Enchantments.f_44976_, Enchantments.f_44974_, Enchantments.f_44973_).contains(ench);
    }
}
