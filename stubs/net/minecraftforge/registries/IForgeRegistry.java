// Stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> extends HashMap<ResourceLocation, V> {
	public void register(ResourceLocation key, V value) {
		put(key, value);
	}

	public V getValue(ResourceLocation key) {
		return get(key);
	}
}
