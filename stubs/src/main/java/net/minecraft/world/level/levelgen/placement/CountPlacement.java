// Stand-in for Minecraft 1.18.2's CountPlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

public class CountPlacement {
	/**
	 * The position, count times.
	 */
	public static PlacementModifier m_191628_(int count) {
		return (level, feature, random, pos) -> Stream.generate(() -> pos).limit(count);
	}
}
