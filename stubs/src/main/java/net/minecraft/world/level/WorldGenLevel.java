// Stand-in for Minecraft 1.18.2's WorldGenLevel: the world as features see it while a chunk generates.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldGenLevel {
	/**
	 * The level being generated.
	 */
	Level m_6018_();

	BlockState getBlockState(BlockPos pos);

	void setBlock(BlockPos pos, BlockState state);

	Biome getBiome(BlockPos pos);
}
