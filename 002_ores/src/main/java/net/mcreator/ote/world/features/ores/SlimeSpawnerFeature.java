/*
 * Builds and runs an ore-style world-generation feature that places the SLIME_SPAWNER block in
 * veins. feature() creates the feature, configures it with size 16 and the nested rule test as
 * target, and attaches a placement chain. placedFeature() only returns the stored holder and so
 * depends on feature() having run first. The generation override rejects any dimension not listed
 * and otherwise delegates to OreFeature, which replaces only blocks the rule test accepts.
 */
package net.mcreator.ote.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.ote.init.OrearmorstoolsexpansionModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class SlimeSpawnerFeature extends OreFeature {

	public static SlimeSpawnerFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Reassigns FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE together; calling it again replaces
	 * all three.
	 */
	public static Feature<?> feature() {
		FEATURE = new SlimeSpawnerFeature();
		// The size 16 is the vein size handed to OreFeature, targeting INSTANCE with the state
		// from m_49966_ on SLIME_SPAWNER.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:slime_spawner", FEATURE,
				new OreConfiguration(SlimeSpawnerFeatureRuleTest.INSTANCE,
						OrearmorstoolsexpansionModBlocks.SLIME_SPAWNER.get().m_49966_(), 16));
		// A count of 10 attempts, then a square spread, a height range with anchors built from -60
		// and 64, and the biome filter, in that order.
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:slime_spawner", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(64)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null until feature() has stored the placed holder.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A single dimension key; membership here is the only dimension check in this class.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SlimeSpawnerFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * A false result means nothing was placed because the dimension key is not in
	 * generate_dimensions; otherwise OreFeature decides the outcome.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Skip generation outside the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SlimeSpawnerFeatureRuleTest extends RuleTest {
		static final SlimeSpawnerFeatureRuleTest INSTANCE = new SlimeSpawnerFeatureRuleTest();
		/**
		 * Decoding always returns INSTANCE, since the unit codec carries no fields.
		 */
		private static final Codec<SlimeSpawnerFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SlimeSpawnerFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered during common setup under slime_spawner_match, giving m_7319_'s type a
			// registry entry.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:slime_spawner_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		// Only these blocks may be replaced by the ore
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Filled with five block constants on the first call only; later calls reuse the same
			// list.
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_, Blocks.f_152551_, Blocks.f_152555_,
						Blocks.f_152544_);
			// Compares the state's block against the list and ignores random; a Blocks.f_152555_
			// state yields true.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
