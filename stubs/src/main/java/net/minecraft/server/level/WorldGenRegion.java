// Stand-in for Minecraft 1.18.2's world generation: one dimension of one biome, filled with the
// dimension's base block from its floor up to y 63 and with air elsewhere.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class WorldGenRegion implements WorldGenLevel {
	public static final List<ResourceKey<Level>> DIMENSIONS = List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_);
	/** Each dimension's one biome, in the order of DIMENSIONS. */
	public static final List<Biome> BIOMES = List.of(new Biome(new ResourceLocation("minecraft:plains")), new Biome(new ResourceLocation("minecraft:nether_wastes")),
			new Biome(new ResourceLocation("minecraft:the_end")));
	private static final List<Block> BASE_BLOCKS = List.of(Blocks.f_50069_, Blocks.f_50134_, Blocks.f_50259_);
	private static final int TOP = 63;

	private final Level level;
	private final Biome biome;
	private final int floor;
	private final BlockState base;
	/** Every block set since the world was made, by position. */
	public final Map<BlockPos, BlockState> placed = new HashMap<>();

	public WorldGenRegion(ResourceKey<Level> dimension) {
		this(dimension, BASE_BLOCKS.get(DIMENSIONS.indexOf(dimension)));
	}

	/**
	 * The dimension filled with base in place of its own base block.
	 */
	public WorldGenRegion(ResourceKey<Level> dimension, Block base) {
		this.level = new Level(dimension);
		this.biome = BIOMES.get(DIMENSIONS.indexOf(dimension));
		this.floor = dimension == Level.f_46428_ ? -64 : 0;
		this.base = base.m_49966_();
	}

	/**
	 * Runs each placed feature of the biome's underground-ores stage from the chunk's origin, with a
	 * random seeded from the world seed and the chunk.
	 */
	public void generate(int chunkX, int chunkZ, long seed) {
		Random random = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		for (Holder<PlacedFeature> feature : biome.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES))
			feature.value().place(this, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
	}

	public Level m_6018_() {
		return level;
	}

	public BlockState getBlockState(BlockPos pos) {
		return placed.getOrDefault(pos, pos.y() >= floor && pos.y() <= TOP ? base : Blocks.AIR.m_49966_());
	}

	public void setBlock(BlockPos pos, BlockState state) {
		placed.put(pos, state);
	}

	public Biome getBiome(BlockPos pos) {
		return biome;
	}
}
