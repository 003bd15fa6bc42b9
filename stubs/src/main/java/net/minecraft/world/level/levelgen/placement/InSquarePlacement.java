// Stand-in for Minecraft 1.18.2's InSquarePlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public class InSquarePlacement {
	/**
	 * Moves x and z to a random place within the 16 by 16 square that starts at the position.
	 */
	public static PlacementModifier m_191715_() {
		return (level, feature, random, pos) -> Stream.of(new BlockPos(pos.x() + random.nextInt(16), pos.y(), pos.z() + random.nextInt(16)));
	}
}
