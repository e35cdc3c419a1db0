// Stand-in for Minecraft 1.16.5: an item knows its creative tab; stack size and rarity are not modelled.
package net.minecraft.item;

public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<Item> {
	private final ItemGroup group;

	public Item(Item.Properties properties) {
		this.group = properties.group;
	}

	public ItemGroup getGroup() {
		return group;
	}

	public static class Properties {
		private ItemGroup group;

		public Item.Properties group(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Item.Properties maxStackSize(int maxStackSize) {
			return this;
		}

		public Item.Properties rarity(Rarity rarity) {
			return this;
		}
	}
}
