/*
 * Builds and runs an ore-style world-generation feature that places the SAPPHIRO_ORE block.
 * feature() creates the feature instance, gives it an OreConfiguration of size 8 that targets the
 * nested rule test, and adds placement modifiers. placedFeature() returns only the stored holder,
 * so it is null until feature() runs. At generation time the override rejects other dimensions and
 * otherwise delegates to OreFeature, which may replace only blocks the rule test accepts.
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

public class SapphiroOreFeature extends OreFeature {

	public static SapphiroOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Creates new objects and reassigns all three static fields on every call; later readers see
	 * only the latest set.
	 */
	public static Feature<?> feature() {
		FEATURE = new SapphiroOreFeature();
		// The size 8 and the rule test INSTANCE go into OreConfiguration together with the state
		// from m_49966_ on SAPPHIRO_ORE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:sapphiro_ore", FEATURE,
				new OreConfiguration(SapphiroOreFeatureRuleTest.INSTANCE,
						OrearmorstoolsexpansionModBlocks.SAPPHIRO_ORE.get().m_49966_(), 8));
		// Applied in order: a count of 1, a square spread, a height range with anchors made from
		// -60 and 0, and finally the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:sapphiro_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(0)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Yields null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Per-instance set with one dimension key, checked before every placement attempt.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SapphiroOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * A level whose dimension key is outside generate_dimensions gets false and no blocks; any
	 * other level gets the result of OreFeature's placement.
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
	private static class SapphiroOreFeatureRuleTest extends RuleTest {
		static final SapphiroOreFeatureRuleTest INSTANCE = new SapphiroOreFeatureRuleTest();
		/**
		 * The unit codec stores nothing and decodes every input to INSTANCE.
		 */
		private static final Codec<SapphiroOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SapphiroOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on common setup through the MOD bus subscription and registers CUSTOM_MATCH
			// under sapphiro_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:sapphiro_ore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		// Only these blocks may be replaced by the ore
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is created on the first call and reused afterwards; its order does not
			// affect contains.
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152551_, Blocks.f_152496_, Blocks.f_152550_,
						Blocks.f_152544_);
			// Matches by block only, ignoring state properties and random; a state of any block
			// outside the five listed returns false.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
