package net.mcreator.ote;

import net.mcreator.ote.init.OrearmorstoolsexpansionModBlocks;
import net.mcreator.ote.init.OrearmorstoolsexpansionModFeatures;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(OrearmorstoolsexpansionMod.MODID)
public class OrearmorstoolsexpansionMod {
	public static final String MODID = "orearmorstoolsexpansion";

	/**
	 * Hands the block and feature registers to the mod bus, which registers them when the game
	 * registers blocks and then features.
	 */
	public OrearmorstoolsexpansionMod() {
		OrearmorstoolsexpansionModBlocks.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		OrearmorstoolsexpansionModFeatures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
