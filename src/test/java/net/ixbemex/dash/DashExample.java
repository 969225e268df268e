/*
 * Boots the mod outside the game and runs one player tick. load points the game directory at the
 * given folder and registers each compiled dash class carrying @Mod.EventBusSubscriber on the bus
 * its annotation names. It then adds the phantom flap sound, constructs DashMod and posts common
 * setup. The order matters: post only reaches listeners already registered. main then prints the
 * config file and the player's effects.
 */
package net.ixbemex.dash;

import java.io.File;
import java.nio.file.*;

import net.ixbemex.dash.init.DashModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// Stands in for the game that loads the mod.
public class DashExample {
	public static void main(String[] args) throws Exception {
		load(Path.of(args[0]));
		Player player = wearing(3);
		tick(player);
		System.out.println(Files.readString(Path.of(args[0], "config/dashconfig.json")));
		System.out.println(player.effects.values());
	}

	public static void load(Path gameDir) throws Exception {
		// FMLPaths.GAMEDIR reads this property, so the config lands under the given folder.
		System.setProperty("gameDir", gameDir.toString());
		Path classes = Path.of("target/classes");
		// Needs the mod compiled into target/classes first; a path such as
		// net/ixbemex/dash/DashMod.class becomes the class name net.ixbemex.dash.DashMod.
		for (Path file : Files.walk(classes.resolve("net/ixbemex/dash")).filter(Files::isRegularFile).toList()) {
			Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
		}
		ResourceLocation flap = new ResourceLocation("entity.phantom.flap");
		ForgeRegistries.SOUND_EVENTS.register(flap, new SoundEvent(flap));
		new DashMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}

	public static Player wearing(int level) {
		Player player = new Player();
		// Boots with max damage 100; the Dash enchantment goes straight into the stack's map at
		// the given level.
		player.feet = new ItemStack(new Item(100));
		player.feet.enchantments.put(DashModEnchantments.DASH_ENCH.get(), level);
		return player;
	}

	public static void tick(Player player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}
}
