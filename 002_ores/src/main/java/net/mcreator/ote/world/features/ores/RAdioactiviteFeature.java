/*
 * Sets up a world-generation ore feature that places veins of the mod's R_ADIOACTIVITE block.
 * feature() makes the feature instance, pairs it with an OreConfiguration using the nested rule
 * test as replace filter, then builds a placed feature from a modifier list; until then the static
 * holders are null. The nested rule test accepts five fixed blocks as replaceable and registers
 * its rule test type during common setup. The placement override refuses levels whose dimension
 * key is not in generate_dimensions and otherwise runs the inherited ore placement.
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
	/**
	 * Only feature() assigns this and the next two holders, so all three are null before that.
	 */
	public static RAdioactiviteFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Must run before placedFeature() or anything reading these statics. Running it twice replaces
	 * them with new objects under the same id strings.
	 */
	public static Feature<?> feature() {
		FEATURE = new RAdioactiviteFeature();
		// Uses the rule test singleton as the target filter, the block state from m_49966_ as the
		// ore placed, and 8 as the vein size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:r_adioactivite", FEATURE,
				new OreConfiguration(RAdioactiviteFeatureRuleTest.INSTANCE,
						OrearmorstoolsexpansionModBlocks.R_ADIOACTIVITE.get().m_49966_(), 8));
		// Modifiers apply in order: count 8, square spread, a height range between anchors -60 and
		// 30, and the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_(
				"orearmorstoolsexpansion:r_adioactivite", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(8), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(30)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Null until feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Single stateless filter INSTANCE; decoding through the unit codec always returns it.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RAdioactiviteFeatureRuleTest extends RuleTest {
		static final RAdioactiviteFeatureRuleTest INSTANCE = new RAdioactiviteFeatureRuleTest();
		private static final Codec<RAdioactiviteFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * Returned by m_7319_ as the same object, so this lambda must be the one init registers.
		 */
		private static final RuleTestType<RAdioactiviteFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		/**
		 * During common setup on the mod bus, registers CUSTOM_MATCH in Registry.f_122861_ under
		 * the r_adioactivite_match id.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:r_adioactivite_match"),
					CUSTOM_MATCH);
		}
		/**
		 * Built on the first m_7715_ call and kept for later calls.
		 */
		private List<Block> base_blocks = null;
		/**
		 * Checks the block only, ignoring state properties and random. Four entries overlap the
		 * spawner features' list, and Blocks.f_49994_ is added in place of f_152555_; a state of
		 * any other block returns false.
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
	public RAdioactiviteFeature() {
		super(OreConfiguration.f_67837_);
	}
	/**
	 * Returns false without placing when the key from m_6018_().m_46472_() is not in
	 * generate_dimensions. Otherwise it returns the inherited OreFeature result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only Level.f_46428_ is allowed, the same dimension key the spawner features use.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
}
