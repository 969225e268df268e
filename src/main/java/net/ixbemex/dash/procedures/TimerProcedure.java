/*
 * Runs once per player tick. It re-reads the config, then counts the dash cooldown in the player
 * capability down by 1 per tick and syncs it. DashProcedure sets that cooldown to dash_delay × 20,
 * so a delay of 3 lasts 60 ticks. When the foot item's dash enchantment level is above 1 and the
 * cooldown is exactly 0, the dash effect is reapplied, with "show_icon" choosing whether its icon
 * shows. In every other case the effect is removed.
 */
package net.ixbemex.dash.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.ixbemex.dash.init.DashModEnchantments;
import net.ixbemex.dash.init.DashModMobEffects;
import net.ixbemex.dash.network.DashModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber
public class TimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases; filtering to END keeps the countdown
		// at one step per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Precondition: entity must be a Player, or this cast throws ClassCastException.
		Player player = (Player) entity;
		// Reads the level from the item in the FEET slot. An unenchanted item gives 0.
		float enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(DashModEnchantments.DASH_ENCH.get(), player.m_6844_(EquipmentSlot.FEET));
		JsonObject mainjsonobject = new JsonObject();
		File configFile = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "dashconfig.json");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(configFile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			if (((entity.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DashModVariables.PlayerVariables())).delay > 0)) {
				{
					// Re-reads the capability. When it is absent, the fallback value is computed
					// but ifPresent skips the write.
					double delayValue = ((entity.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DashModVariables.PlayerVariables())).delay - 1);
					entity.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.delay = delayValue;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Levels 0 and 1 go straight to removal, even though DashProcedure dashes at any level
			// above 0.
			if (enchantmentLevel > 1) {
				// The two branches differ only in the last MobEffectInstance argument, showIcon,
				// taken from the config. Amplifier 1 is used, and ambient and visible are both
				// false.
				if (((entity.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DashModVariables.PlayerVariables())).delay == 0) && mainjsonobject.get("show_icon").getAsBoolean()) {
					LivingEntity livingEntity = (LivingEntity) entity;
					// The 60-tick duration is renewed every tick while delay stays 0, so the
					// effect does not expire while a dash is ready.
					livingEntity.m_7292_(new MobEffectInstance(DashModMobEffects.DASH_EFFECT.get(), 60, 1, false, false, true));
				} else if (((entity.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DashModVariables.PlayerVariables())).delay == 0) && !mainjsonobject.get("show_icon").getAsBoolean()) {
					LivingEntity livingEntity = (LivingEntity) entity;
					livingEntity.m_7292_(new MobEffectInstance(DashModMobEffects.DASH_EFFECT.get(), 60, 1, false, false, false));
				} else {
					LivingEntity livingEntity = (LivingEntity) entity;
					livingEntity.m_21195_(DashModMobEffects.DASH_EFFECT.get());
				}
			} else {
				LivingEntity livingEntity = (LivingEntity) entity;
				livingEntity.m_21195_(DashModMobEffects.DASH_EFFECT.get());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
