// Stand-in for Forge's mod loading: loads one mod from its jar or classes folder as Forge does, and
// runs it through the game's loading events.
package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLModContainer {
	public final String modId;
	public final EventBus modEventBus = new EventBus();

	/**
	 * Constructs the mod's @Mod class with its bus current, registers each @Mod.EventBusSubscriber
	 * class on the bus it names, posts the block then feature registry events and common setup on
	 * the mod bus, then a BiomeLoadingEvent for each biome on the game bus.
	 */
	public FMLModContainer(Path modFile) throws Exception {
		List<Class<?>> classes;
		ClassLoader loader = new URLClassLoader(new URL[] { modFile.toUri().toURL() }, FMLModContainer.class.getClassLoader());
		Path root = Files.isDirectory(modFile) ? modFile : FileSystems.newFileSystem(modFile).getPath("/");
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
					.<Class<?>>map(name -> forName(name.substring(0, name.length() - ".class".length()).replace('/', '.'), loader)).toList();
		}
		Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		modId = modClass.getAnnotation(Mod.class).value();
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modEventBus);
		modClass.getDeclaredConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		modEventBus.post(new FMLCommonSetupEvent());
		for (Biome biome : WorldGenRegion.BIOMES)
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome));
	}

	private static Class<?> forName(String name, ClassLoader loader) {
		try {
			return Class.forName(name, false, loader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
