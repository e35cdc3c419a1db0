/*
 * Contributes one music disc as a mod element. At element setup it queues an item supplier; when
 * item registration runs it, the supplier builds a rare single-stack disc in the mod's tab. The
 * disc plays the sound stored under distorted_discs:nether_05, and the new item is published in
 * the static item field.
 */
package net.mcreator.distorteddiscs.item;

import net.mcreator.distorteddiscs.DistortedDiscsModElements;
import net.mcreator.distorteddiscs.itemgroup.DistorteddiscsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;

@DistortedDiscsModElements.ModElement.Tag
public class Nether05Item extends DistortedDiscsModElements.ModElement {
	public Nether05Item(DistortedDiscsModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// item stays null until the item registry event calls this supplier.
		elements.items.add(() -> item = new MusicDiscItem(0,
				DistortedDiscsModElements.sounds.get(new ResourceLocation("distorted_discs", "nether_05")),
				new Item.Properties().group(DistorteddiscsItemGroup.tab).maxStackSize(1).rarity(Rarity.RARE))
						.setRegistryName(new ResourceLocation("distorted_discs", "nether_05")));
	}

	public static Item item;
}
