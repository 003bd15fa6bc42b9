/*
 * Builds and runs an ore-style world-generation feature that places the RUBYORE block. feature()
 * creates the single feature instance, wraps it in an OreConfiguration of size 5 that targets the
 * nested rule test, and attaches placement modifiers. placedFeature() only returns what feature()
 * stored, so it gives null until feature() has run. During generation the override stops outside
 * the listed dimension and otherwise hands off to OreFeature, whose replacements are limited by
 * the rule test's block list.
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

public class RubyoreFeature extends OreFeature {

	public static RubyoreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call overwrites all three static fields with fresh objects, so it should run once,
	 * before placedFeature() is read.
	 */
	public static Feature<?> feature() {
		FEATURE = new RubyoreFeature();
		// Pairs the nested rule test as the replace target with the state from m_49966_ on RUBYORE
		// and a size of 5, under the rubyore name.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:rubyore", FEATURE,
				new OreConfiguration(RubyoreFeatureRuleTest.INSTANCE,
						OrearmorstoolsexpansionModBlocks.RUBYORE.get().m_49966_(), 5));
		// Modifiers apply in list order: a count of 1, a square spread, a height range with
		// anchors built from -60 and 0, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:rubyore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(0)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a single dimension key; adding keys here is what widens where generation proceeds.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public RubyoreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false without placing anything when the context level's dimension key is missing
	 * from generate_dimensions; otherwise returns OreFeature's own result.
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
	private static class RubyoreFeatureRuleTest extends RuleTest {
		static final RubyoreFeatureRuleTest INSTANCE = new RubyoreFeatureRuleTest();
		/**
		 * Codec.unit carries no data and always decodes to INSTANCE, because the test has no
		 * parameters.
		 */
		private static final Codec<RubyoreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<RubyoreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// init registers CUSTOM_MATCH under rubyore_match, so the type returned by m_7319_ has
			// a registry entry.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:rubyore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		// Only these blocks may be replaced by the ore
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152551_, Blocks.f_152544_, Blocks.f_152496_,
						Blocks.f_152550_);
			// Only the block of the state is compared, so every state of a listed block matches
			// and random is ignored; a Blocks.f_152544_ state gives true.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
