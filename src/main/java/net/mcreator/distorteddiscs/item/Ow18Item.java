/*
 * Defines an item tied to the OW_18 sound that adds itself to the TAB_DISTORTEDDISCS group's
 * entries when constructed.
 */
package net.mcreator.distorteddiscs.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.mcreator.distorteddiscs.init.DistortedDiscsModSounds;
import net.mcreator.distorteddiscs.init.DistortedDiscsModTabs;
import net.minecraft.class_1792;
import net.minecraft.class_1813;
import net.minecraft.class_1814;

public class Ow18Item extends class_1813 {
	public Ow18Item() {
		// The final superclass argument is 3 * 1200 = 3600.
		super(0, DistortedDiscsModSounds.OW_18, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), 3 * 1200);
		// Each construction registers another listener that adds this instance to the tab, so
		// building it twice lists it twice.
		ItemGroupEvents.modifyEntriesEvent(DistortedDiscsModTabs.TAB_DISTORTEDDISCS).register(content -> content.method_45421(this));
	}
}
