/*
 * Spreads veins of the r_adioactivite block through one dimension, replacing any of five base
 * blocks. feature() sets the statics in order: FEATURE, then a CONFIGURED_FEATURE wrapping it with
 * the vein settings, then a PLACED_FEATURE wrapping that with placement rules, which
 * placedFeature() returns. At generation time the override gates on dimension before OreFeature
 * runs, and OreFeature checks each block against the nested rule test.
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

public class RAdioactiviteFeature extends OreFeature {
	public static RAdioactiviteFeature FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new RAdioactiviteFeature();
		// The vein size is 8 and the placed block is the ore's m_49966_ state. PLACED_FEATURE
		// below reads CONFIGURED_FEATURE, so this line has to come first.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:r_adioactivite", FEATURE,
				new OreConfiguration(RAdioactiviteFeatureRuleTest.INSTANCE, OrearmorstoolsexpansionModBlocks.R_ADIOACTIVITE.get().m_49966_(), 8));
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:r_adioactivite",
				CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(16), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(30)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only this dimension key passes the check in the placement override.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public RAdioactiviteFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Outside that dimension the feature reports false and places nothing.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RAdioactiviteFeatureRuleTest extends RuleTest {
		static final RAdioactiviteFeatureRuleTest INSTANCE = new RAdioactiviteFeatureRuleTest();
		/**
		 * A unit codec: nothing is serialized and decoding always returns INSTANCE.
		 */
		private static final Codec<RAdioactiviteFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<RAdioactiviteFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registration happens once, when common setup fires on the mod bus, and keys
			// CUSTOM_MATCH under r_adioactivite_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:r_adioactivite_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * A state passes when its block is one of the five in the list. State properties are not
		 * compared, so any variant of those blocks counts.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152551_, Blocks.f_152550_, Blocks.f_152544_, Blocks.f_49994_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
