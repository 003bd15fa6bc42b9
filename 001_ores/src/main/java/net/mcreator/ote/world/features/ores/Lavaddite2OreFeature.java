/*
 * Adds veins of the lavaddite 2 ore block to world generation, restricted to one dimension and to
 * a single replaceable block. The static feature() call builds everything in sequence: FEATURE,
 * then CONFIGURED_FEATURE from it, then PLACED_FEATURE from that. Until it has run,
 * placedFeature() yields null. When a chunk generates, the placement override filters by dimension
 * and hands the rest to OreFeature, whose vein shaping asks the nested rule test about each
 * candidate block.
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

public class Lavaddite2OreFeature extends OreFeature {
	public static Lavaddite2OreFeature FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new Lavaddite2OreFeature();
		// The vein size is 8, using the ore's m_49966_ state, and a vein replaces only what the
		// rule test accepts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:lavaddite_2_ore", FEATURE,
				new OreConfiguration(Lavaddite2OreFeatureRuleTest.INSTANCE, OrearmorstoolsexpansionModBlocks.LAVADDITE_2_ORE.get().m_49966_(), 8));
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:lavaddite_2_ore",
				CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(11), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(20)),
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
	 * Holds one dimension key, and the check in the placement override tests membership here.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);

	public Lavaddite2OreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any other dimension gets false, meaning no ore, and the vein logic never runs.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class Lavaddite2OreFeatureRuleTest extends RuleTest {
		static final Lavaddite2OreFeatureRuleTest INSTANCE = new Lavaddite2OreFeatureRuleTest();
		/**
		 * The unit codec carries no data, so reading it always yields INSTANCE.
		 */
		private static final Codec<Lavaddite2OreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<Lavaddite2OreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Called on the mod bus at common setup. It registers CUSTOM_MATCH, the type that
			// m_7319_ reports, under the lavaddite_2_ore_match id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:lavaddite_2_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Tests the block behind the given state against a list made on the first call, so block
		 * state properties never matter. The Random goes unused.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50134_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
