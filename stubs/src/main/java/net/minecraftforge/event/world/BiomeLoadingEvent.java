// Stand-in for Forge's BiomeLoadingEvent, posted on the game's bus as each biome loads.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeLoadingEvent {
	private final Biome biome;

	public BiomeLoadingEvent(Biome biome) {
		this.biome = biome;
	}

	public ResourceLocation getName() {
		return biome.name;
	}

	/**
	 * The biome's placed features, by stage (getFeatures).
	 */
	public Biome getGeneration() {
		return biome;
	}
}
