/*
 * Checks the loaded mod against the ores table: the blocks and features it registers, the placed
 * features each biome gets, the codec round trip of each ore configuration, and what generated
 * chunks contain. Each Ore row pairs an id with the ore class's feature, configured and placed
 * holders, plus the dimension, count and height range the test expects. The generation tests fill
 * one WorldGenRegion and read a second, never generated one to learn the block each position held
 * before.
 */
package net.mcreator.ote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.ote.world.features.ores.EnderiteOreFeature;
import net.mcreator.ote.world.features.ores.Lavaddite2OreFeature;
import net.mcreator.ote.world.features.ores.RAdioactiviteFeature;
import net.mcreator.ote.world.features.ores.RubyoreFeature;
import net.mcreator.ote.world.features.ores.SapphiroOreFeature;
import net.mcreator.ote.world.features.ores.TopazOreFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod from target/classes once, as the game does, then checks what it registers and places.
 */
class OrearmorstoolsexpansionModTest {
	/**
	 * count, minY and maxY are only the test's expectations. They are compared with placed blocks
	 * rather than read from the placement modifiers, and config() unwraps the configured holder on
	 * each call.
	 */
	record Ore(String id, Feature<?> feature, Holder<ConfiguredFeature<OreConfiguration, ?>> configured, Holder<PlacedFeature> placed,
			ResourceKey<Level> dimension, int count, int minY, int maxY) {
		OreConfiguration config() {
			return configured.value().config();
		}
	}

	/**
	 * The block a fresh world of each dimension is built from. Ores may only replace it, and the
	 * single-feature test builds its world from the ore's own entry.
	 */
	static final Map<ResourceKey<Level>, Block> BASE_BLOCKS = Map.of(Level.f_46428_, Blocks.f_50069_, Level.f_46429_, Blocks.f_50134_, Level.f_46430_, Blocks.f_50259_);
	static FMLModContainer mod;
	static List<Ore> ores;

	@BeforeAll
	static void load() throws Exception {
		mod = new FMLModContainer(Path.of("target/classes"));
		// Example row: rubyore belongs to the dimension keyed f_46428_, with count 20 and heights
		// -60 to 0. enderite_ore is the only row whose minimum is above -60.
		ores = List.of(new Ore("rubyore", RubyoreFeature.FEATURE, RubyoreFeature.CONFIGURED_FEATURE, RubyoreFeature.placedFeature(), Level.f_46428_, 20, -60, 0),
				new Ore("sapphiro_ore", SapphiroOreFeature.FEATURE, SapphiroOreFeature.CONFIGURED_FEATURE, SapphiroOreFeature.placedFeature(), Level.f_46428_, 20, -60, 0),
				new Ore("lavaddite_2_ore", Lavaddite2OreFeature.FEATURE, Lavaddite2OreFeature.CONFIGURED_FEATURE, Lavaddite2OreFeature.placedFeature(), Level.f_46429_, 11, -60, 20),
				new Ore("r_adioactivite", RAdioactiviteFeature.FEATURE, RAdioactiviteFeature.CONFIGURED_FEATURE, RAdioactiviteFeature.placedFeature(), Level.f_46428_, 16, -60, 30),
				new Ore("topaz_ore", TopazOreFeature.FEATURE, TopazOreFeature.CONFIGURED_FEATURE, TopazOreFeature.placedFeature(), Level.f_46428_, 1, -60, 12),
				new Ore("enderite_ore", EnderiteOreFeature.FEATURE, EnderiteOreFeature.CONFIGURED_FEATURE, EnderiteOreFeature.placedFeature(), Level.f_46430_, 4, 0, 64));
	}

	/**
	 * Example: "rubyore" gives orearmorstoolsexpansion:rubyore.
	 */
	static ResourceLocation id(String path) {
		return new ResourceLocation(OrearmorstoolsexpansionMod.MODID, path);
	}

	@Test
	void modLoadsAndRegistersItsBlocks() {
		assertEquals(OrearmorstoolsexpansionMod.MODID, mod.modId);
		// This is set equality, so the mod may register no block beyond the ore ids.
		assertEquals(ores.stream().map(ore -> id(ore.id())).collect(Collectors.toSet()), ForgeRegistries.BLOCKS.keySet());
		for (Ore ore : ores)
			assertSame(ForgeRegistries.BLOCKS.get(id(ore.id())).m_49966_(), ore.config().state);
	}

	@Test
	void eachFeatureIsRegisteredWithItsConfiguredAndPlacedForms() {
		// This is list equality, so the feature registry must hold exactly these ids, in row
		// order.
		assertEquals(ores.stream().map(ore -> id(ore.id())).toList(), List.copyOf(ForgeRegistries.FEATURES.keySet()));
		for (Ore ore : ores) {
			assertSame(ore.feature(), ForgeRegistries.FEATURES.get(id(ore.id())));
			assertSame(ore.configured().value(), Registry.CONFIGURED_FEATURE.get(id(ore.id())));
			assertSame(ore.placed().value(), Registry.PLACED_FEATURE.get(id(ore.id())));
			// These last two checks link placed to configured to feature by identity, so each
			// holder must wrap the registered instance.
			assertSame(ore.feature(), ore.configured().value().feature());
			assertSame(ore.configured().value(), ore.placed().value().feature().value());
		}
	}

	@Test
	void placedFeaturesReachEveryBiomesUndergroundOres() {
		// Every test biome must list all the ores, in row order, and nothing else in that step, so
		// no ore's biome filter may exclude a test biome.
		for (Biome biome : WorldGenRegion.BIOMES)
			assertEquals(ores.stream().map(Ore::placed).toList(), biome.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES));
	}

	@Test
	void ruleTestTypesAreRegisteredAtCommonSetupAndTheirCodecReadsBack() {
		for (Ore ore : ores) {
			Map<String, Object> fields = OreConfiguration.f_67837_.encode(ore.config());
			// The target encodes as only its type id, which is the ore id plus _match (e.g.
			// orearmorstoolsexpansion:rubyore_match), so each ore needs its own rule test type.
			// Decoding must then return the same target and state instances.
			assertEquals(Map.of("predicate_type", id(ore.id() + "_match").toString()), fields.get("target"));
			OreConfiguration back = OreConfiguration.f_67837_.decode(fields);
			assertSame(ore.config().target, back.target);
			assertSame(ore.config().state, back.state);
			assertEquals(ore.config().size, back.size);
		}
	}

	@Test
	void chunksGetEachOreOnlyInItsDimensionAtItsCountHeightsAndVeinSize() {
		// Generates chunks 0 to 7 along x, at z 0 with seed 42, in each dimension. The block-count
		// bound below scales with this number.
		int chunks = 8;
		for (ResourceKey<Level> dimension : WorldGenRegion.DIMENSIONS) {
			WorldGenRegion world = new WorldGenRegion(dimension);
			WorldGenRegion untouched = new WorldGenRegion(dimension);
			for (int x = 0; x < chunks; x++)
				world.generate(x, 0, 42);
			List<Ore> own = ores.stream().filter(ore -> ore.dimension() == dimension).toList();
			// The placed states must be exactly this dimension's ores, so even topaz_ore, at count
			// 1, has to land somewhere in eight chunks.
			assertEquals(own.stream().map(ore -> ore.config().state).collect(Collectors.toSet()), Set.copyOf(world.placed.values()), dimension.toString());
			for (Ore ore : own) {
				// A vein block can lie up to size - 1 from its origin, so the height bounds widen
				// by that much. Example: size 5 gives a reach of 4, and rubyore's range of -60 to
				// 0 then accepts y from -64 to 4.
				int reach = ore.config().size - 1;
				List<BlockPos> placed = world.placed.entrySet().stream().filter(entry -> entry.getValue() == ore.config().state).map(Map.Entry::getKey).toList();
				// Assumes each attempt places at most size blocks. For rubyore, the cap is 8 × 20
				// × size.
				assertTrue(placed.size() <= chunks * ore.count() * ore.config().size, ore.id());
				for (BlockPos pos : placed) {
					assertTrue(pos.y() >= ore.minY() - reach && pos.y() <= ore.maxY() + reach, ore.id() + " at " + pos);
					// Compared with the untouched world, so an ore may only replace the
					// dimension's base block.
					assertSame(BASE_BLOCKS.get(dimension).m_49966_(), untouched.getBlockState(pos), ore.id() + " at " + pos);
				}
			}
		}
	}

	@Test
	void aWorldOfABlockNoRuleTestListsGetsNoOre() {
		// The base here is the block that BASE_BLOCKS gives the f_46429_ dimension. No ore of this
		// dimension accepts it, and the ore whose base it is runs only in f_46429_, so nothing is
		// placed.
		WorldGenRegion world = new WorldGenRegion(Level.f_46428_, Blocks.f_50134_);
		world.generate(0, 0, 42);
		assertEquals(Map.of(), world.placed);
	}

	@Test
	void aFeatureOutsideItsDimensionsReturnsFalseAndPlacesNothing() {
		BlockPos origin = new BlockPos(0, 10, 0);
		for (Ore ore : ores) {
			for (ResourceKey<Level> dimension : WorldGenRegion.DIMENSIONS) {
				// Each world is built of the ore's own base block, so only the dimension check can
				// stop placement. With fixed seed 1 and origin y 10, place must return true and
				// change blocks exactly when the world is in the ore's dimension.
				WorldGenRegion world = new WorldGenRegion(dimension, BASE_BLOCKS.get(ore.dimension()));
				assertEquals(dimension == ore.dimension(), ore.configured().value().place(world, new Random(1), origin), ore.id() + " in " + dimension);
				assertEquals(dimension == ore.dimension(), !world.placed.isEmpty(), ore.id() + " in " + dimension);
			}
		}
	}
}
