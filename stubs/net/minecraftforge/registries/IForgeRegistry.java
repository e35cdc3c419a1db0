// Stand-in for Forge 36 (an interface there): entries by registry name, in name order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final Map<ResourceLocation, V> entries = new TreeMap<>();

	public void register(V value) {
		entries.put(value.getRegistryName(), value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
