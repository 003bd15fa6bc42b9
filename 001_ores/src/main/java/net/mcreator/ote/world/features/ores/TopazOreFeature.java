/*
 * Defines an ore feature that places topaz ore and builds its configured and placed forms.
 * feature() must run before placedFeature() returns anything but null. A placement first checks
 * that the level is in the allowed dimension, then uses the inherited ore logic. That logic
 * replaces only blocks the nested rule test accepts. The placement is far sparser than sapphiro's,
 * and its height range is a little higher.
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

public class TopazOreFeature extends OreFeature {
	/**
	 * These stay null until feature() fills them in. Other code should read the placed feature
	 * only after that call.
	 */
	public static TopazOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new TopazOreFeature();
		// The target is the shared rule test instance and the ore is the topaz block's default
		// state. The vein size is 8.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:topaz_ore", FEATURE, new OreConfiguration(TopazOreFeatureRuleTest.INSTANCE, OrearmorstoolsexpansionModBlocks.TOPAZ_ORE.get().m_49966_(), 8));
		// There is one placement try per chunk. It is spread within the chunk square, held between
		// the anchors -60 and 12, and then filtered by biome.
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:topaz_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(12)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// This returns null before feature() has run.
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only the dimension key Level.f_46428_ is in this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public TopazOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Skip placement outside the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class TopazOreFeatureRuleTest extends RuleTest {
		/**
		 * The unit codec returns this same instance, so every configuration that uses it shares
		 * one matcher.
		 */
		static final TopazOreFeatureRuleTest INSTANCE = new TopazOreFeatureRuleTest();
		private static final Codec<TopazOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// On the mod bus during common setup, this registers the test type under this id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:topaz_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * The lambda reads CODEC only when it is called, by which point static initialization has
		 * set it.
		 */
		private static final RuleTestType<TopazOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				// These are the same base blocks as in sapphiro's list, except Blocks.f_152496_.
				// The list is built on first use.
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_, Blocks.f_152551_, Blocks.f_152544_);
			}
			// Only the block type is compared, and the random argument is unused.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
