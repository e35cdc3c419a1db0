/*
 * Tests that load the mod once through Launcher.load and then check what it produced: element
 * order, the registered sounds and disc, the creative tab, event forwarding, network message
 * indices, and element building when the mod has no file. All tests share that one loaded mod and
 * the static state behind it. The last test replaces the global ModList and refills the shared
 * sounds map without restoring either.
 */
package net.mcreator.distorteddiscs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.distorteddiscs.item.Nether05Item;
import net.mcreator.distorteddiscs.itemgroup.DistorteddiscsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import standin.Launcher;

/** Loads the mod once, as the stand-in launcher does, and checks what the game received. */
class DistortedDiscsModTest {
	static final ResourceLocation NETHER_05 = new ResourceLocation("distorted_discs", "nether_05");
	static DistortedDiscsMod mod;

	@BeforeAll
	static void load() throws Exception {
		// load caches the mod it builds, so the registry and lifecycle events fire at most once
		// per JVM, however many test classes call it.
		mod = (DistortedDiscsMod) Launcher.load();
	}

	@Test
	void buildsTaggedElementsInSortidOrderAndInitialisesThem() {
		// Requires exactly these two element classes in exactly this order, so adding an element
		// means extending this list.
		assertEquals(Arrays.asList(DistorteddiscsItemGroup.class, Nether05Item.class),
				mod.elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
		assertNotNull(DistorteddiscsItemGroup.tab);
	}

	@Test
	void registersEachSoundUnderItsOwnId() {
		Collection<?> sounds = Launcher.REGISTRIES.get(SoundEvent.class).getValues();
		// Pins the count of sound entries. The registry is keyed by registry name, so two sounds
		// sharing a name would count once.
		assertEquals(46, sounds.size());
		for (Object sound : sounds)
			assertEquals(((SoundEvent) sound).getName(), ((SoundEvent) sound).getRegistryName());
	}

	@Test
	void registersTheDiscPlayingItsSoundInTheTab() {
		MusicDiscItem disc = (MusicDiscItem) Launcher.REGISTRIES.get(Item.class).getValue(NETHER_05);
		// An identity check: the disc must hold the very object in the sound registry, not merely
		// an equal one.
		assertSame(Launcher.REGISTRIES.get(SoundEvent.class).getValue(NETHER_05), disc.getSound());
		assertSame(DistorteddiscsItemGroup.tab, disc.getGroup());
	}

	@Test
	void tabShowsTheDiscWithoutSearchBar() {
		assertEquals("tabdistorteddiscs", DistorteddiscsItemGroup.tab.getPath());
		// The tab's icon stack must wrap the registered disc object itself.
		assertSame(Launcher.REGISTRIES.get(Item.class).getValue(NETHER_05), DistorteddiscsItemGroup.tab.func_78016_d().getItem());
		assertFalse(DistorteddiscsItemGroup.tab.hasSearchBar());
	}

	@Test
	void lifecycleEventsReachEveryElement() {
		List<Object> seen = new ArrayList<>();
		// The probe is added to the list after construction, so this checks only event forwarding,
		// not element building. Every real element also receives these second copies of the
		// events.
		DistortedDiscsModElements.ModElement probe = new DistortedDiscsModElements.ModElement(mod.elements, 0) {
			@Override
			public void init(FMLCommonSetupEvent event) {
				seen.add(event);
			}

			@Override
			public void clientLoad(FMLClientSetupEvent event) {
				seen.add(event);
			}

			@Override
			public void serverLoad(FMLServerStartingEvent event) {
				seen.add(event);
			}
		};
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		FMLClientSetupEvent client = new FMLClientSetupEvent();
		FMLServerStartingEvent server = new FMLServerStartingEvent();
		mod.elements.elements.add(probe);
		FMLJavaModLoadingContext.get().getModEventBus().post(common);
		FMLJavaModLoadingContext.get().getModEventBus().post(client);
		// Server start goes on the game bus, which reaches the elements only through the mod's
		// inner listener.
		MinecraftForge.EVENT_BUS.post(server);
		mod.elements.elements.remove(probe);
		assertEquals(Arrays.asList(common, client, server), seen);
	}

	@Test
	void networkMessagesTakeDiscriminatorsInCallOrder() {
		// Expects discriminators 0 and 1, so these must be the first messages added to
		// PACKET_HANDLER in the run. messages is a map, so a later add reusing an index would
		// replace its entry.
		mod.elements.addNetworkMessage(String.class, (message, buffer) -> {}, buffer -> "", (message, context) -> {});
		mod.elements.addNetworkMessage(Integer.class, (message, buffer) -> {}, buffer -> 0, (message, context) -> {});
		assertEquals(String.class, DistortedDiscsMod.PACKET_HANDLER.messages.get(0));
		assertEquals(Integer.class, DistortedDiscsMod.PACKET_HANDLER.messages.get(1));
	}

	@Test
	void withoutItsModFileBuildsNoElementsButStillAllSounds() {
		// With an empty mod list, getModFileById returns null. The constructor must report the
		// resulting NullPointerException on System.err rather than throw it.
		ModList.of(Collections.emptyMap());
		DistortedDiscsModElements.sounds.clear();
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what element building prints; the finally block restores System.err even if the
		// constructor throws.
		System.setErr(new PrintStream(printed));
		DistortedDiscsModElements elements;
		try {
			elements = new DistortedDiscsModElements();
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("NullPointerException"));
		assertTrue(elements.getElements().isEmpty());
		// Sounds are still filled although no element was built, so sound setup does not depend on
		// the mod file scan.
		assertEquals(46, DistortedDiscsModElements.sounds.size());
	}
}
