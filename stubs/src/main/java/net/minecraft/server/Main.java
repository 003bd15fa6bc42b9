// Stand-in for the game's part in one run: loads a mod as Forge does, generates one chunk, and
// prints what the mod registered and what the chunk got.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.IntSummaryStatistics;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's own Main, which starts a dedicated server, this one takes five arguments, runs
 * no server and returns once it has printed.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		ResourceKey<Level> dimension = args.length != 5 ? null
				: WorldGenRegion.DIMENSIONS.stream().filter(key -> key.location().path().equals(args[1])).findFirst().orElse(null);
		if (dimension == null) {
			System.err.println((args.length == 5 ? "unknown dimension " + args[1] + "; " : "") + "usage: <mod jar> <overworld|the_nether|the_end> <chunk x> <chunk z> <seed>");
			System.exit(2);
		}
		FMLModContainer mod = new FMLModContainer(Path.of(args[0]));
		System.out.println("mod " + mod.modId);
		print("block ", ForgeRegistries.BLOCKS, mod.modId);
		print("feature ", ForgeRegistries.FEATURES, mod.modId);
		ids(Registry.PLACED_FEATURE, mod.modId).forEach(id -> System.out.println("placed feature " + id + " in " + WorldGenRegion.BIOMES.stream()
				.filter(biome -> biome.hasFeature(Registry.PLACED_FEATURE.get(id))).map(biome -> biome.name.toString()).collect(Collectors.joining(", "))));
		print("rule test type ", Registry.f_122861_, mod.modId);
		for (ResourceLocation id : ids(Registry.CONFIGURED_FEATURE, mod.modId).toList()) {
			if (Registry.CONFIGURED_FEATURE.get(id).config() instanceof OreConfiguration config) {
				Object target;
				try {
					// The codecs here encode straight to a Map and throw IllegalStateException for
					// an unregistered rule test type, where Mojang's DataFixerUpper codecs return
					// a DataResult that carries the error.
					target = ((Map<?, ?>) OreConfiguration.f_67837_.encode(config).get("target")).get("predicate_type");
				} catch (IllegalStateException e) {
					target = "unregistered";
				}
				System.out.println("configured feature " + id + ": vein size " + config.size + ", target " + target);
			}
		}
		WorldGenRegion world = new WorldGenRegion(dimension);
		world.generate(Integer.parseInt(args[2]), Integer.parseInt(args[3]), Long.parseLong(args[4]));
		System.out.println("chunk " + args[2] + " " + args[3] + " of " + dimension.location() + ", seed " + args[4] + ":");
		Map<String, IntSummaryStatistics> placed = new TreeMap<>();
		world.placed.forEach((pos, state) -> {
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
			if (id != null && id.namespace().equals(mod.modId))
				placed.computeIfAbsent(id.toString(), key -> new IntSummaryStatistics()).accept(pos.y());
		});
		placed.forEach((id, ys) -> System.out.println("  " + id + ": " + ys.getCount() + " placed, y " + ys.getMin() + " to " + ys.getMax()));
		if (placed.isEmpty())
			System.out.println("  none of the mod's blocks placed");
	}

	private static void print(String what, Registry<?> registry, String modId) {
		ids(registry, modId).forEach(id -> System.out.println(what + id));
	}

	/**
	 * The ids in registry that the mod registered.
	 */
	private static Stream<ResourceLocation> ids(Registry<?> registry, String modId) {
		return registry.keySet().stream().filter(id -> id.namespace().equals(modId));
	}
}
