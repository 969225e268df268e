// Stand-in.
package net.minecraft.util;

public class RandomSource {
	public static RandomSource m_216327_() {
		return new RandomSource();
	}
}
