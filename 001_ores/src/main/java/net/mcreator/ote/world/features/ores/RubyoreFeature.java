/*
 * Generates ruby ore veins in one dimension, letting them replace five base blocks. Everything
 * hangs on feature(), which creates FEATURE, combines it with vein settings into
 * CONFIGURED_FEATURE, and adds placement rules into PLACED_FEATURE. Before that call,
 * placedFeature() returns null. During generation the placement override rejects other dimensions
 * and otherwise lets OreFeature carve the vein, with the nested rule test deciding which blocks it
 * may overwrite.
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

	public static Feature<?> feature() {
		FEATURE = new RubyoreFeature();
		// Veins here are smaller than in the other ore features, with size 7 instead of 8, and are
		// built from the ore block's m_49966_ state.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:rubyore", FEATURE,
				new OreConfiguration(RubyoreFeatureRuleTest.INSTANCE, OrearmorstoolsexpansionModBlocks.RUBYORE.get().m_49966_(), 7));
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:rubyore",
				CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(0)),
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
	 * Shares its dimension key with RAdioactiviteFeature, so both ores generate in the same
	 * dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public RubyoreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// A false result here tells the caller nothing was placed.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RubyoreFeatureRuleTest extends RuleTest {
		static final RubyoreFeatureRuleTest INSTANCE = new RubyoreFeatureRuleTest();
		/**
		 * Decoding always gives back INSTANCE because the unit codec stores nothing.
		 */
		private static final Codec<RubyoreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<RubyoreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs during common setup on the mod bus and registers CUSTOM_MATCH, the value
			// m_7319_ returns, as rubyore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:rubyore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Matches by block alone against a list built on the first call, and this list differs
		 * from RAdioactiviteFeature's list in one entry. The Random is not consulted.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152551_, Blocks.f_152544_, Blocks.f_152496_, Blocks.f_152550_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
