// Stand-in for the host's loader: it scans the compiled classes, loads the mod as Forge does, fires the
// host's registry and lifecycle events and prints what the mod gave the game.
package standin;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.objectweb.asm.*;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.*;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.*;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
	/** The registries the mod filled, by the type of their entries. */
	public static final Map<Class<?>, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private static Object mod;

	public static void main(String[] args) throws Exception {
		System.out.println("Mod " + load().getClass().getAnnotation(Mod.class).value());
		REGISTRIES.forEach((type, registry) -> {
			System.out.println(type.getSimpleName() + " registry: " + registry.getValues().size() + " entries");
			registry.getValues().forEach(entry -> System.out.println("  " + entry.getRegistryName() + (entry instanceof MusicDiscItem
					? ", a music disc playing " + ((MusicDiscItem) entry).getSound().getName() : "")));
		});
		for (ItemGroup group : ItemGroup.GROUPS) {
			System.out.println("Creative tab " + group.getPath() + ": icon " + group.func_78016_d().getItem().getRegistryName()
					+ ", search bar " + group.hasSearchBar());
			for (Object item : REGISTRIES.get(Item.class).getValues())
				if (((Item) item).getGroup() == group)
					System.out.println("  " + ((Item) item).getRegistryName());
		}
	}

	/** Loads the mod once, as Forge does, fires the host's events and returns the mod object. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		ModFileScanData scan = new ModFileScanData();
		List<Path> files;
		// Walks every class under this code source; Forge scans each mod file separately.
		try (Stream<Path> walk = Files.walk(Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
			files = walk.filter(path -> path.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : files) {
			ClassReader reader = new ClassReader(Files.readAllBytes(file));
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
					return null;
				}
			}, ClassReader.SKIP_CODE);
		}
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				ModList.of(Collections.singletonMap(modClass.getAnnotation(Mod.class).value(), new ModFileInfo(new ModFile(scan))));
				mod = modClass.getConstructor().newInstance();
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class type : Arrays.asList(Block.class, Item.class, EntityType.class, Enchantment.class, SoundEvent.class)) {
			RegistryEvent.Register event = new RegistryEvent.Register(type);
			// Each registry here starts empty; Forge's registries already hold vanilla entries and
			// assign numeric ids.
			modBus.post(event);
			REGISTRIES.put(type, event.getRegistry());
		}
		modBus.post(new FMLCommonSetupEvent());
		// Posted unconditionally; Forge fires client setup only on the physical client.
		modBus.post(new FMLClientSetupEvent());
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		return mod;
	}
}
