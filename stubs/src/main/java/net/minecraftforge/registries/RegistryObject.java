// Stand-in for Forge's RegistryObject: a registry entry by id, there once registered.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
	private final Registry<? super T> registry;
	private final ResourceLocation id;

	RegistryObject(Registry<? super T> registry, ResourceLocation id) {
		this.registry = registry;
		this.id = id;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		T value = (T) registry.get(id);
		if (value == null)
			throw new IllegalStateException("Registry object not present: " + id);
		return value;
	}
}
