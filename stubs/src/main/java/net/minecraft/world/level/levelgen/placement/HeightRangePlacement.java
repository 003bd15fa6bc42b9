// Stand-in for Minecraft 1.18.2's HeightRangePlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement {
	/**
	 * Sets y to a uniform random height from minInclusive to maxInclusive.
	 */
	public static PlacementModifier m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
		return (level, feature, random, pos) -> Stream.of(new BlockPos(pos.x(), minInclusive.y() + random.nextInt(maxInclusive.y() - minInclusive.y() + 1), pos.z()));
	}
}
