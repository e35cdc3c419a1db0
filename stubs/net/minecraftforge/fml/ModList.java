// Stand-in for Forge 36: the loaded mod files by mod id.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static ModList instance = new ModList(Collections.emptyMap());
	private final Map<String, ModFileInfo> filesById;

	private ModList(Map<String, ModFileInfo> filesById) {
		this.filesById = filesById;
	}

	public static ModList of(Map<String, ModFileInfo> filesById) {
		return instance = new ModList(filesById);
	}

	public static ModList get() {
		return instance;
	}

	/** Null when no mod file has this id. */
	public ModFileInfo getModFileById(String modid) {
		return filesById.get(modid);
	}
}
