/*
 * Performs one dash when the cooldown stored in the player capability has run out and the
 * enchantment level is positive. The config file is re-read on every call. A dash sets new
 * horizontal motion and plays a sound. On a ServerLevel it also spawns two particle bursts. It may
 * consume durability-related state of the matching foot item. Finally it restarts the cooldown at
 * dash_delay × 20 and syncs it, and TimerProcedure counts that value down one per tick.
 */
package net.ixbemex.dash.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

import net.ixbemex.dash.network.DashModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class DashProcedure {
	public static void execute(LevelAccessor world, Entity entity, double x, double y, double z, float enchantmentLevel, ItemStack itemStack) {
		if (entity == null)
			return;
		JsonObject mainjsonobject = new JsonObject();
		File configFile = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "dashconfig.json");
		try {
			// A missing config file throws FileNotFoundException, which is an IOException. The
			// catch at the end handles it, so no dash happens at all.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(configFile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// If the capability is absent, a fresh PlayerVariables is consulted instead, but the
			// later ifPresent writes will then do nothing.
			if (((entity.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DashModVariables.PlayerVariables())).delay <= 0) && (enchantmentLevel > 0)) {
				// The x and z components of m_20154_() are each scaled by 1.3 + 0.4 × level. Level
				// 2 gives 2.1, so 0.6 becomes 1.26. The y component passed is 0.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (1.3 + enchantmentLevel * 0.4), 0, entity.m_20154_().f_82481_ * (1.3 + enchantmentLevel * 0.4)));
				if (world instanceof Level level) {
					// Both branches play "entity.phantom.flap" at volume and pitch 1.
					// requireNonNull turns a null registry lookup into a NullPointerException.
					if (!level.m_5776_())
						level.m_5594_(null, new BlockPos(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap"))), SoundSource.PLAYERS, 1, 1);
					else
						level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap"))), SoundSource.PLAYERS, 1, 1, false);
				}
				{
					// Only a ServerLevel gets particles. It receives count 30 with offsets 1/0.3/1
					// and speed 0.08, centred 0.3 above y.
					int width = 1;
					float height = 0.3f;
					if (world instanceof ServerLevel serverLevel)
						serverLevel.m_8767_(ParticleTypes.f_123759_, x, y + height, z, 30, width, height, width, 0.08f);
				}
				{
					// A second, smaller burst of 10 particles with speed 0.02 at the same spot.
					int width = 1;
					float height = 0.3f;
					if (world instanceof ServerLevel serverLevel)
						serverLevel.m_8767_(ParticleTypes.f_123808_, x, y + height, z, 10, width, height, width, 0.02f);
				}
				// Compares item types only, not stack identity. A non-living entity is compared
				// against ItemStack.f_41583_.
				if ((itemStack.m_41720_() == (entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_())) {
					// When m_220157_ returns true, the stack is reduced by one and m_41721_ is
					// called with 0.
					if (itemStack.m_220157_(1, RandomSource.m_216327_(), null)) {
						itemStack.m_41774_(1);
						itemStack.m_41721_(0);
					}
				}
				{
					// Seconds become ticks: a dash_delay of 3 gives 60. If the key is missing, get
					// returns null and getAsDouble throws.
					double delayValue = mainjsonobject.get("dash_delay").getAsDouble();
					// Syncing right after the write keeps the client copy of delay in step with
					// the server value.
					entity.getCapability(DashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.delay = delayValue * 20;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
