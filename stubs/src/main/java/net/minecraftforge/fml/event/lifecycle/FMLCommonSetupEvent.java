// Stand-in for Forge's FMLCommonSetupEvent, posted on each mod's bus at common setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
