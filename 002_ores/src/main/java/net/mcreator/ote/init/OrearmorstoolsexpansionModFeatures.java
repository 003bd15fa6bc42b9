/*
 * Registers one feature per block and, on the Forge event bus, adds each placed feature to the
 * underground-ore step of the biomes it admits as each biome loads. The mod constructor hands
 * REGISTRY to the mod bus, which calls each class's feature() when features register.
 * addFeaturesToBiomes passes each class's GENERATE_BIOMES and placedFeature() to addToBiome, which
 * decides per biome. The six spawner-named features go through exactly the same path as the four
 * ores.
 */
package net.mcreator.ote.init;

import java.util.Set;

import net.mcreator.ote.OrearmorstoolsexpansionMod;
import net.mcreator.ote.world.features.ores.CreeperSpawnerFeature;
import net.mcreator.ote.world.features.ores.EndermanSpawnerFeature;
import net.mcreator.ote.world.features.ores.Lavaddite2OreFeature;
import net.mcreator.ote.world.features.ores.RAdioactiviteFeature;
import net.mcreator.ote.world.features.ores.RubyoreFeature;
import net.mcreator.ote.world.features.ores.SapphiroOreFeature;
import net.mcreator.ote.world.features.ores.SlimeSpawnerFeature;
import net.mcreator.ote.world.features.ores.SpawnerOreFeature;
import net.mcreator.ote.world.features.ores.SqueletonSpawnerFeature;
import net.mcreator.ote.world.features.ores.WitherSpawnerFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers each ore feature from its feature() and adds its placed feature to the biomes it
 * names.
 */
@Mod.EventBusSubscriber
public class OrearmorstoolsexpansionModFeatures {
	/**
	 * Ids registered here must match the block ids and the ids each feature class gives its
	 * configured and placed forms, because the test looks up all four under one path.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, OrearmorstoolsexpansionMod.MODID);
	/**
	 * Registration order matters to the test, which compares the feature registry's ids as a list
	 * in this order.
	 */
	public static final RegistryObject<Feature<?>> RUBYORE = REGISTRY.register("rubyore", RubyoreFeature::feature);
	public static final RegistryObject<Feature<?>> SAPPHIRO_ORE = REGISTRY.register("sapphiro_ore", SapphiroOreFeature::feature);
	public static final RegistryObject<Feature<?>> LAVADDITE_2_ORE = REGISTRY.register("lavaddite_2_ore", Lavaddite2OreFeature::feature);
	public static final RegistryObject<Feature<?>> R_ADIOACTIVITE = REGISTRY.register("r_adioactivite", RAdioactiviteFeature::feature);
	/**
	 * The six features from here on are wired the same way as the ores. Each supplier is resolved
	 * only when the mod bus fires feature registration.
	 */
	public static final RegistryObject<Feature<?>> CREEPER_SPAWNER = REGISTRY.register("creeper_spawner", CreeperSpawnerFeature::feature);
	public static final RegistryObject<Feature<?>> ENDERMAN_SPAWNER = REGISTRY.register("enderman_spawner", EndermanSpawnerFeature::feature);
	public static final RegistryObject<Feature<?>> SLIME_SPAWNER = REGISTRY.register("slime_spawner", SlimeSpawnerFeature::feature);
	public static final RegistryObject<Feature<?>> SPAWNER_ORE = REGISTRY.register("spawner_ore", SpawnerOreFeature::feature);
	public static final RegistryObject<Feature<?>> SQUELETON_SPAWNER = REGISTRY.register("squeleton_spawner", SqueletonSpawnerFeature::feature);
	public static final RegistryObject<Feature<?>> WITHER_SPAWNER = REGISTRY.register("wither_spawner", WitherSpawnerFeature::feature);

	/**
	 * Runs as each biome loads, after the features are registered, so placedFeature() is set.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// One call per feature, in the same order as REGISTRY. The test expects each biome's
		// underground-ore list to hold the placed features in exactly this order, ten in all.
		addToBiome(event, RubyoreFeature.GENERATE_BIOMES, RubyoreFeature.placedFeature());
		addToBiome(event, SapphiroOreFeature.GENERATE_BIOMES, SapphiroOreFeature.placedFeature());
		addToBiome(event, Lavaddite2OreFeature.GENERATE_BIOMES, Lavaddite2OreFeature.placedFeature());
		addToBiome(event, RAdioactiviteFeature.GENERATE_BIOMES, RAdioactiviteFeature.placedFeature());
		// These six follow the same biome filtering as the ores above. With a null
		// GENERATE_BIOMES, each of them reaches every biome.
		addToBiome(event, CreeperSpawnerFeature.GENERATE_BIOMES, CreeperSpawnerFeature.placedFeature());
		addToBiome(event, EndermanSpawnerFeature.GENERATE_BIOMES, EndermanSpawnerFeature.placedFeature());
		addToBiome(event, SlimeSpawnerFeature.GENERATE_BIOMES, SlimeSpawnerFeature.placedFeature());
		addToBiome(event, SpawnerOreFeature.GENERATE_BIOMES, SpawnerOreFeature.placedFeature());
		addToBiome(event, SqueletonSpawnerFeature.GENERATE_BIOMES, SqueletonSpawnerFeature.placedFeature());
		addToBiome(event, WitherSpawnerFeature.GENERATE_BIOMES, WitherSpawnerFeature.placedFeature());
	}

	/**
	 * Adds placedFeature to the biome's underground ores where biomes names the biome, or is null.
	 */
	private static void addToBiome(BiomeLoadingEvent event, Set<ResourceLocation> biomes, Holder<PlacedFeature> placedFeature) {
		// A null set admits every biome, and an empty set admits none. Example: with
		// {minecraft:plains}, a plains load gets the feature and a desert load does not. Calling
		// this twice for one feature adds it twice.
		if (biomes == null || biomes.contains(event.getName()))
			event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).add(placedFeature);
	}
}
