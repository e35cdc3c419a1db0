// Stand-in for Minecraft 1.16.5: a namespaced id, equal by value.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String id;

	public ResourceLocation(String namespace, String path) {
		this.id = namespace + ":" + path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && id.equals(other.toString());
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		// Orders by the full namespace:path string, whereas the game compares path first and
		// namespace only on a tie.
		return id.compareTo(other.id);
	}

	@Override
	public String toString() {
		return id;
	}
}
