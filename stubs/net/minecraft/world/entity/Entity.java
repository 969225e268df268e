// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public Vec3 look = new Vec3(0, 0, 1), motion = new Vec3(0, 0, 0);
	private final AttachCapabilitiesEvent<Entity> capabilities = new AttachCapabilitiesEvent<>(this);

	public Entity() {
		MinecraftForge.EVENT_BUS.post(capabilities);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.capabilities.values())
			if (provider.getCapability(cap, side).orElse(null) != null)
				return provider.getCapability(cap, side);
		return LazyOptional.empty();
	}

	/**
	 * Fixed field here; Minecraft derives the look from rotation.
	 */
	public Vec3 m_20154_() {
		return look;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}
}
