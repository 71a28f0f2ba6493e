package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fabric Loader. The other mods present are the comma-separated setting stubs.mods
 * (for example -Dstubs.mods=advancednetherite,fallingtree); the config dir is the setting
 * stubs.configDir (default run/config). Entrypoints come from each fabric.mod.json on the classpath.
 */
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	private FabricLoader() {
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public boolean isModLoaded(String id) {
		return Arrays.asList(System.getProperty("stubs.mods", "").split(",")).contains(id);
	}

	public Path getConfigDir() {
		return Path.of(System.getProperty("stubs.configDir", "run/config"));
	}

	/** Creates the entrypoints listed under the key, checking each against the type. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject entries = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
					if (entries == null || !entries.has(key)) continue;
					for (JsonElement name : entries.getAsJsonArray(key)) {
						entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create the " + key + " entrypoint", e);
		}
		return entrypoints;
	}
}
