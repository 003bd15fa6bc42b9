// Stand-in for Minecraft 1.18.2's ResourceKey: the id of an entry of a given type.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
