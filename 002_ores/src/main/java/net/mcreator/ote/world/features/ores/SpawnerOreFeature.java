/*
 * Builds and runs an ore-style world-generation feature that places the SPAWNER_ORE block.
 * feature() creates the instance, sets an OreConfiguration of size 16 that targets the nested rule
 * test, and builds placement modifiers on top. placedFeature() simply returns the stored holder,
 * which is null until feature() runs. In generation the override stops outside the listed
 * dimension and otherwise defers to OreFeature, whose replacements are gated by the rule test's
 * six-block list.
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

public class SpawnerOreFeature extends OreFeature {

	public static SpawnerOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Every call replaces all three static fields, so callers should invoke it once, before
	 * reading placedFeature().
	 */
	public static Feature<?> feature() {
		FEATURE = new SpawnerOreFeature();
		// Configures a size of 16, INSTANCE as the replace target and the state from m_49966_ on
		// SPAWNER_ORE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:spawner_ore", FEATURE,
				new OreConfiguration(SpawnerOreFeatureRuleTest.INSTANCE,
						OrearmorstoolsexpansionModBlocks.SPAWNER_ORE.get().m_49966_(), 16));
		// In order: a count of 10, a square spread, a height range with anchors made from -60 and
		// 64, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:spawner_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(64)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives null when feature() has not yet assigned PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds one dimension key; generation proceeds only in a level whose key is in this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SpawnerOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false with no blocks placed for an unlisted dimension; otherwise the return value
	 * comes from OreFeature's placement.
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
	private static class SpawnerOreFeatureRuleTest extends RuleTest {
		static final SpawnerOreFeatureRuleTest INSTANCE = new SpawnerOreFeatureRuleTest();
		/**
		 * The unit codec has no fields and decodes every input to INSTANCE.
		 */
		private static final Codec<SpawnerOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SpawnerOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// On common setup, registers CUSTOM_MATCH under spawner_ore_match so m_7319_ returns a
			// registered type.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:spawner_ore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		// Only these blocks may be replaced by the ore
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Built once on the first call with six block constants; afterwards the same list is
			// reused.
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152551_, Blocks.f_152555_, Blocks.f_152559_,
						Blocks.f_152544_, Blocks.f_152550_);
			// Checks only the state's block, ignoring random; a Blocks.f_152559_ state matches,
			// and any block outside the six does not.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
