/*
 * Loads the mod once per class through DashExample.load against a temporary game directory. It
 * then checks registration, the Dash enchantment rules, config writing, the dash push and the
 * cooldown timer. Every test shares the one loaded mod, the static buses and the one config path,
 * so a test that rewrites the config changes what later ticks read.
 */
package net.ixbemex.dash;

import static net.ixbemex.dash.DashExample.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import net.ixbemex.dash.init.*;
import net.ixbemex.dash.network.DashModVariables;
import net.ixbemex.dash.procedures.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.*;
import org.junit.*;

public class DashTest {
	private static Path config;

	@BeforeClass
	public static void loadMod() throws Exception {
		config = Files.createTempDirectory("dash").resolve("config/dashconfig.json");
		load(config.getParent().getParent());
	}

	/**
	 * Null when the player has no provider attached.
	 */
	private static DashModVariables.PlayerVariables variables(Player player) {
		return player.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	public void loadRegistersTheEnchantmentAndTheEffect() {
		assertNotNull(DashModEnchantments.DASH_ENCH.get());
		assertNotNull(DashModMobEffects.DASH_EFFECT.get());
	}

	@Test
	public void enchantmentRules() {
		Enchantment dash = DashModEnchantments.DASH_ENCH.get();
		// Expects 3 for Dash, while the base Enchantment gives 1.
		assertEquals(3, dash.m_6586_());
		// m_44695_ holds only if each side's m_5975_ accepts the other. So Dash must reject these
		// three and accept a fresh anonymous Enchantment.
		for (Enchantment other : List.of(Enchantments.f_44976_, Enchantments.f_44974_, Enchantments.f_44973_))
			assertFalse(dash.m_44695_(other));
		assertTrue(dash.m_44695_(new Enchantment(null, null) {
		}));
	}

	@Test
	public void setupWritesTheConfigOnlyWhenAbsent() throws Exception {
		// Files.delete throws if the file is absent, so this relies on setup during load having
		// written it. Deleting it forces the write branch.
		Files.delete(config);
		DashConfigProcedure.execute();
		assertEquals("{\n  \"show_icon\": true,\n  \"dash_delay\": 3\n}", Files.readString(config));
		// A compact layout differs from the written one, so an unchanged read proves the existing
		// file is not rewritten.
		String existing = "{\"show_icon\": true, \"dash_delay\": 3}";
		Files.writeString(config, existing);
		DashConfigProcedure.execute();
		assertEquals(existing, Files.readString(config));
	}

	@Test
	public void dashPushesAlongTheLookOncePerCooldown() {
		ServerLevel level = new ServerLevel();
		Player player = wearing(2);
		// Level 0 must do nothing. The first level-2 call dashes and starts the cooldown, which
		// then blocks the second level-2 call.
		for (int enchantmentLevel : List.of(0, 2, 2))
			DashProcedure.execute(level, player, 0, 64, 0, enchantmentLevel, player.feet);
		// One dash only: 2.1 along the look (0,0,1), one point of damage, delay 60.0 and 40
		// particles.
		assertEquals(List.of(0.0, 0.0, 2.1, 1, 60.0, 40), List.of(player.motion.f_82479_, player.motion.f_82480_, player.motion.f_82481_, player.feet.damage, variables(player).delay, level.particles));
		variables(player).delay = 0;
		// At 99 of max 100, one more point breaks the boot: count drops to 0 and damage resets to
		// 0.
		player.feet.damage = 99;
		DashProcedure.execute(level, player, 0, 64, 0, 2, player.feet);
		assertEquals(List.of(0, 0), List.of(player.feet.count, player.feet.damage));
	}

	@Test
	public void timerCountsDownAndShowsTheEffectWhenReady() throws Exception {
		// Duration 60, amplifier 1, not ambient, not visible, icon shown.
		MobEffectInstance shown = new MobEffectInstance(DashModMobEffects.DASH_EFFECT.get(), 60, 1, false, false, true);
		Player player = wearing(2), levelOne = wearing(1);
		variables(player).delay = 2;
		for (Player ticked : List.of(player, levelOne)) {
			// Added before each tick so the test sees the tick remove it, both while on cooldown
			// (delay 2) and for a level-1 wearer.
			ticked.m_7292_(shown);
			tick(ticked);
		}
		// Delta 0 demands exactly 2 minus 1.
		assertEquals(1, variables(player).delay, 0);
		assertTrue(player.effects.isEmpty() && levelOne.effects.isEmpty());
		// Delay 1 reaching 0 on this tick must show the effect.
		tick(player);
		assertEquals(shown, player.effects.get(shown.effect()));
		// Expects the config to be read again on the next tick, turning the icon off.
		Files.writeString(config, "{\"show_icon\": false, \"dash_delay\": 3}");
		tick(player);
		assertEquals(0, variables(player).delay, 0);
		assertFalse(player.effects.get(shown.effect()).showIcon());
	}
}
