/*
 * Declares ten plain blocks in a deferred register under the mod id: four ores and six whose ids
 * end in spawner or ore. The mod constructor hands REGISTRY to the mod bus, and each Block::new
 * supplier runs only at block registration, so the RegistryObject fields hold no block before
 * then.
 */
package net.mcreator.ote.init;

import net.mcreator.ote.OrearmorstoolsexpansionMod;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The ore blocks the features place. The features read only their default states.
 */
public class OrearmorstoolsexpansionModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, OrearmorstoolsexpansionMod.MODID);
	/**
	 * Each block id must equal the id of its feature. The test fetches the block under the ore's
	 * id and requires its default state to be the one the feature's configuration places.
	 */
	public static final RegistryObject<Block> RUBYORE = REGISTRY.register("rubyore", Block::new);
	public static final RegistryObject<Block> SAPPHIRO_ORE = REGISTRY.register("sapphiro_ore", Block::new);
	public static final RegistryObject<Block> LAVADDITE_2_ORE = REGISTRY.register("lavaddite_2_ore", Block::new);
	public static final RegistryObject<Block> R_ADIOACTIVITE = REGISTRY.register("r_adioactivite", Block::new);
	/**
	 * These six blocks are placed by features just like the ores above. A new block here needs a
	 * matching feature and a row in the test, or the test's exact set of block ids fails.
	 */
	public static final RegistryObject<Block> CREEPER_SPAWNER = REGISTRY.register("creeper_spawner", Block::new);
	public static final RegistryObject<Block> ENDERMAN_SPAWNER = REGISTRY.register("enderman_spawner", Block::new);
	public static final RegistryObject<Block> SLIME_SPAWNER = REGISTRY.register("slime_spawner", Block::new);
	public static final RegistryObject<Block> SPAWNER_ORE = REGISTRY.register("spawner_ore", Block::new);
	public static final RegistryObject<Block> SQUELETON_SPAWNER = REGISTRY.register("squeleton_spawner", Block::new);
	public static final RegistryObject<Block> WITHER_SPAWNER = REGISTRY.register("wither_spawner", Block::new);
}
