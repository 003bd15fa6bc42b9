// Stand-in for Minecraft 1.18.2's BiomeFilter.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

public class BiomeFilter {
	/**
	 * Keeps the position only where the biome there carries the feature being placed.
	 */
	public static PlacementModifier m_191561_() {
		return (level, feature, random, pos) -> level.getBiome(pos).hasFeature(feature) ? Stream.of(pos) : Stream.empty();
	}
}
