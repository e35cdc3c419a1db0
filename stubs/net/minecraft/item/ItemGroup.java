// Stand-in for Minecraft 1.16.5: a creative tab; the game keeps every one in GROUPS.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	private final String tabLabel;

	public ItemGroup(String label) {
		this.tabLabel = label;
		GROUPS.add(this);
	}

	public String getPath() {
		return tabLabel;
	}

	/** createIcon. */
	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() {
		return false;
	}
}
