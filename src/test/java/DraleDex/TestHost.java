/*
 * Starts the mod for a test class. It first names the other mods to report and points the config
 * at a new temp directory, then runs the main and client entrypoints. stack() builds a stack of
 * one of the mod's own items by id path.
 */
package DraleDex;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Plays the host for the tests: starts the mod from fabric.mod.json with the given other mods. */
public final class TestHost {
	private TestHost() {
	}

	public static void start(String otherMods) {
		// Both properties are set before FabricLoader.getInstance() is used, so the entrypoints
		// and config loading see them.
		System.setProperty("stubs.mods", otherMods);
		try {
			// Each start gets a new empty directory, so the config load in the entrypoints finds
			// no file and writes the defaults.
			System.setProperty("stubs.configDir", Files.createTempDirectory("config").toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		FabricLoader loader = FabricLoader.getInstance();
		// As in the example: main initializers run, then client ones.
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	public static class_1799 stack(String id) {
		// Looks up the id under the mod's namespace, so only the mod's own tools can be built this
		// way.
		return new class_1799(class_7923.field_41178.method_10223(new class_2960(DraleDexFabric.MODID, id)));
	}
}
