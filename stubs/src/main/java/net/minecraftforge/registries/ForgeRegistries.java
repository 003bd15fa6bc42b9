// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	/**
	 * Plain registries here, unlike Forge's IForgeRegistry.
	 */
	public static final Registry<Block> BLOCKS = new Registry<>();
	public static final Registry<Feature<?>> FEATURES = new Registry<>();
}
