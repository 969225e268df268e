/*
 * Writes a default JSON config once, during common setup on the mod event bus. DashProcedure and
 * TimerProcedure later read the same file for "dash_delay" and "show_icon". If the file already
 * exists, nothing is written, so the user's edits survive restarts. A file that exists but lacks a
 * key is left as it is.
 */
package net.ixbemex.dash.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DashConfigProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		JsonObject mainjsonobject = new JsonObject();
		// Resolves to <gamedir>/config/dashconfig.json. The other two procedures build the
		// identical path, so changing it here alone would leave them unable to read it.
		File configFile = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "dashconfig.json");
		if (!configFile.exists()) {
			try {
				// If creating the file fails, the trace is printed and the write below is still
				// tried, because FileWriter can create the file itself.
				configFile.getParentFile().mkdirs();
				configFile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			mainjsonobject.addProperty("show_icon", true);
			// Seconds: DashProcedure multiplies this by 20, so 3 gives a 60-tick cooldown.
			mainjsonobject.addProperty("dash_delay", 3);
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(configFile);
				fileWriter.write(mainGSONBuilderVariable.toJson(mainjsonobject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
