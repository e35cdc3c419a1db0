/*
 * Keeps the mod's sound events and its list of discovered elements, and hands out network message
 * IDs. The constructor fills the static sounds map and scans the mod file's annotation data for
 * classes tagged with ModElement.Tag. It creates each tagged class whose direct superclass is
 * ModElement, sorts them by sortid and runs their initElements hooks. Later, registerSounds moves
 * every map entry into a sound registry event, and addNetworkMessage numbers packets in call
 * order. The block, item, entity and enchantment supplier lists are public, mutable and shared, so
 * element code can add to them.
 */
package net.mcreator.distorteddiscs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class DistortedDiscsModElements {
	/**
	 * Filled and sorted inside the constructor, so the order here is the sortid order that
	 * initElements ran in. getElements returns this same list, not a copy.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	/**
	 * Static, so it is shared by every instance. A second construction puts fresh SoundEvent
	 * objects under the same keys, and HashMap replaces them, which leaves 46 entries.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public DistortedDiscsModElements() {
		// Each key and its SoundEvent's name are the same location, because registerSounds takes
		// the registry name from the key. The order of these puts has no effect, since HashMap
		// does not keep insertion order.
		sounds.put(new ResourceLocation("distorted_discs", "end_01"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_01")));
		sounds.put(new ResourceLocation("distorted_discs", "end_03"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_03")));
		sounds.put(new ResourceLocation("distorted_discs", "end_04"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_04")));
		sounds.put(new ResourceLocation("distorted_discs", "end_05"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_05")));
		sounds.put(new ResourceLocation("distorted_discs", "end_06"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_06")));
		sounds.put(new ResourceLocation("distorted_discs", "end_07"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_07")));
		sounds.put(new ResourceLocation("distorted_discs", "end_08"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_08")));
		sounds.put(new ResourceLocation("distorted_discs", "end_09"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_09")));
		sounds.put(new ResourceLocation("distorted_discs", "end_10"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_10")));
		sounds.put(new ResourceLocation("distorted_discs", "end_02"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_02")));
		sounds.put(new ResourceLocation("distorted_discs", "end_11"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_11")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_01"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_01")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_02"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_02")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_03"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_03")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_04"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_04")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_05"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_05")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_06"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_06")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_07"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_07")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_08"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_08")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_09"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_09")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_10"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_10")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_01"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_01")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_02"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_02")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_03"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_03")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_04"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_04")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_05"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_05")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_06"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_06")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_07"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_07")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_01"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_01")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_02"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_02")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_03"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_03")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_04"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_04")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_05"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_05")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_06"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_06")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_07"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_07")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_08"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_08")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_09"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_09")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_10"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_10")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_11"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_11")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_12"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_12")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_13"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_13")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_14"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_14")));
		sounds.put(new ResourceLocation("distorted_discs", "end_12"),
				new SoundEvent(new ResourceLocation("distorted_discs", "end_12")));
		sounds.put(new ResourceLocation("distorted_discs", "ow_15"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ow_15")));
		sounds.put(new ResourceLocation("distorted_discs", "nether_11"),
				new SoundEvent(new ResourceLocation("distorted_discs", "nether_11")));
		sounds.put(new ResourceLocation("distorted_discs", "ocean_08"),
				new SoundEvent(new ResourceLocation("distorted_discs", "ocean_08")));
		try {
			// Reads the mod file's scan result rather than loading every class, so only annotated
			// classes are resolved with Class.forName.
			ModFileScanData scanData = ModList.get().getModFileById("distorted_discs").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = scanData.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Annotation data carries types as names, so the match is by fully qualified
				// class-name string.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a class extending a subclass of ModElement
					// is skipped. getConstructor needs a public constructor whose single parameter
					// type is exactly this object's runtime class.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any exception ends the whole scan loop. Elements created before it stay in the list,
			// and construction carries on to the sort.
			e.printStackTrace();
		}
		// Orders the list ascending by sortid, so an element with 10 comes before one with 43. The
		// sort is stable, so equal sortids keep the order in which the annotation set was
		// iterated.
		Collections.sort(elements);
		// Runs only after every element exists, so a hook may look at other elements. An element
		// sorted earlier cannot see state that a later one's initElements sets up.
		elements.forEach(ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Iteration follows HashMap order, so sounds are registered in no fixed order. Each value
		// gets its registry name set from its key just before it is registered.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet()) {
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}

	/**
	 * Per-instance counter for the next packet discriminator. It starts at 0 and only grows.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Registers with the current ID and then increments it: the first call gets 0 and the
		// second gets 1. Both sides must therefore call addNetworkMessage in the same order for
		// the IDs to match.
		DistortedDiscsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Base for discovered elements. The hooks default to doing nothing, and sortid fixes the order
	 * of the elements list.
	 */
	public static class ModElement implements Comparable<ModElement> {
		protected final DistortedDiscsModElements elements;
		protected final int sortid;

		public ModElement(DistortedDiscsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element, from the constructor, in sortid order, before any setup event.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Exists only on the client distribution, so it must not be called from common or server
		 * code.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative, zero or positive by sortid difference. For 43 against 10 it returns 33, so
			// 43 sorts after.
			return this.sortid - other.sortid;
		}

		/**
		 * Marks a class for discovery by the constructor's scan. Runtime retention also keeps the
		 * annotation visible through reflection.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public static @interface Tag {
		}
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}
}
