/*
 * Generates veins of the enderite ore block, limited to one dimension and one base block.
 * feature() must run before the statics are read: it creates FEATURE, wraps it with a vein
 * configuration into CONFIGURED_FEATURE, and wraps that with placement rules into PLACED_FEATURE,
 * which placedFeature() returns. During generation the placement override checks the dimension,
 * then defers to OreFeature, which asks the nested rule test which blocks it may replace.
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

public class EnderiteOreFeature extends OreFeature {
	public static EnderiteOreFeature FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new EnderiteOreFeature();
		// The vein size is 8 and the placed block is the ore block's state from m_49966_. This
		// must be assigned before the next step, which builds on it.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("orearmorstoolsexpansion:enderite_ore", FEATURE,
				new OreConfiguration(EnderiteOreFeatureRuleTest.INSTANCE,
						OrearmorstoolsexpansionModBlocks.ENDERITE_ORE.get().m_49966_(), 8));
		// Each chunk gets 4 attempts. Each attempt is moved to a random spot in the chunk and to a
		// height between the anchors for 0 and 64, and BiomeFilter then drops it where the biome
		// lacks this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("orearmorstoolsexpansion:enderite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46430_);

	public EnderiteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// False reports that nothing was placed, so only the dimension in generate_dimensions
		// reaches the vanilla ore logic.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class EnderiteOreFeatureRuleTest extends RuleTest {
		static final EnderiteOreFeatureRuleTest INSTANCE = new EnderiteOreFeatureRuleTest();
		/**
		 * Codec.unit writes no fields and always decodes to INSTANCE, since the test has no
		 * settings.
		 */
		private static final Codec<EnderiteOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<EnderiteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on the mod bus during common setup, through the subscriber annotation on this
			// class, and gives CUSTOM_MATCH its id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("orearmorstoolsexpansion:enderite_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list is built on the first test and reused after that. Only the block is compared,
		 * so every state of that block passes, and the Random is ignored.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50259_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
