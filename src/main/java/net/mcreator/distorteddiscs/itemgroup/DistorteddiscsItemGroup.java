/*
 * Creates the mod's creative tab, an element with sortid 43. Its initElements builds an ItemGroup
 * that returns a new stack of Nether05Item.item and has no search bar, and stores it in the static
 * field tab.
 */
package net.mcreator.distorteddiscs.itemgroup;

import net.mcreator.distorteddiscs.DistortedDiscsModElements;
import net.mcreator.distorteddiscs.item.Nether05Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DistortedDiscsModElements.ModElement.Tag
public class DistorteddiscsItemGroup extends DistortedDiscsModElements.ModElement {
	public DistorteddiscsItemGroup(DistortedDiscsModElements instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdistorteddiscs") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Nether05Item.item);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Null until initElements runs, then shared by every reader of tab.
	 */
	public static ItemGroup tab;
}
