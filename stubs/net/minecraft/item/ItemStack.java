// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

/**
 * Holds only the item; the game's stack also keeps a count and tag data.
 */
public class ItemStack {
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
