// Stand-in for Minecraft 1.18.2's Feature: places something at a position, with a configuration.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
	/**
	 * The codec reads and writes configurations of this feature; nothing here serializes a
	 * feature itself, so it is not kept.
	 */
	public Feature(Codec<FC> codec) {
	}

	/**
	 * Places at the context's origin; returns whether anything was placed.
	 */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
