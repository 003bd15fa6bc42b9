/*
 * Defines an ore feature that places sapphiro ore, and builds its configured and placed forms.
 * feature() must run first: it creates the feature, pairs it with an ore configuration whose
 * target test is the nested rule test, and then wraps that in a placement chain. Until that call,
 * the static holders stay null. When a placement runs, the dimension check in the overridden
 * method comes first. Only after it passes is the work handed to the inherited ore logic, which
 * asks the rule test whether each block may be replaced.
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
	/**
	 * These statics are null until feature() assigns them. placedFeature() simply returns whatever
	 * PLACED_FEATURE holds at that moment.
	 */
	public static SapphiroOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SapphiroOreFeature();
		// The ore configuration takes the shared rule test as the target, the sapphiro block's
		// default state as the ore, and 8 as the vein size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:sapphiro_ore", FEATURE, new OreConfiguration(SapphiroOreFeatureRuleTest.INSTANCE, OrearmorstoolsexpansionModBlocks.SAPPHIRO_ORE.get().m_49966_(), 8));
		// There are 20 placement tries per chunk. Each one is spread within the chunk square and
		// held between the anchors -60 and 0. Each is then kept only if the biome filter accepts
		// it.
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:sapphiro_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// This returns null if it is called before feature().
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * This is a one-element set, so only the dimension whose key is Level.f_46428_ passes the
	 * check in the placement method.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SapphiroOreFeature() {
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
	private static class SapphiroOreFeatureRuleTest extends RuleTest {
		/**
		 * There is one shared instance. The unit codec always decodes to this same object, so the
		 * test carries no serialized fields.
		 */
		static final SapphiroOreFeatureRuleTest INSTANCE = new SapphiroOreFeatureRuleTest();
		private static final Codec<SapphiroOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// This runs on the mod event bus during common setup. It registers the rule test type
			// under this id so that the codec can be found by name.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:sapphiro_ore_match"), CUSTOM_MATCH);
		}

		private static final RuleTestType<SapphiroOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		/**
		 * The list is built lazily the first time a block is tested, and then reused.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152551_, Blocks.f_152496_, Blocks.f_152550_, Blocks.f_152544_);
			}
			// This compares the block, not the full state, so any state of a listed block matches.
			// The random source is never consulted, so the result is the same for a given block.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
