package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;

/**
 * Stand-in for Minecraft's BakedModelManager, with Fabric's getModel: a model load asks each
 * registered plugin for extra models and reads each from assets/ns/models/path.json on the classpath.
 * The loaded models stay in use until the new ones are applied.
 */
public class class_1092 {
	private Map<class_2960, class_1087> models = new HashMap<>();

	public class_1087 getModel(class_2960 id) {
		return models.getOrDefault(id, class_1087.MISSING);
	}

	/** A model load, as on a resource reload. */
	public void reload() {
		apply(prepare());
	}

	/** A reload's first part, as on the worker threads: the plugins are asked and the models read. */
	public Map<class_2960, class_1087> prepare() {
		Map<class_2960, class_1087> loaded = new HashMap<>();
		List<class_2960> ids = new ArrayList<>();
		for (ModelLoadingPlugin plugin : ModelLoadingPlugin.PLUGINS) {
			plugin.onInitializeModelLoader(extra -> ids.addAll(Arrays.asList(extra)));
		}
		for (class_2960 id : ids) {
			String path = "assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json";
			try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
				if (in == null) continue;
				JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				loaded.put(id, new class_1087(id));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return loaded;
	}

	/**
	 * A reload's apply part, as on the render thread: the read models take over, then the client
	 * reload listeners run, so those that depend on the models find the new ones. No resource
	 * manager is stood in: the listeners get null.
	 */
	public void apply(Map<class_2960, class_1087> loaded) {
		models = loaded;
		for (SimpleSynchronousResourceReloadListener listener : ResourceManagerHelper.get(class_3264.field_14188).listeners) {
			listener.method_14491(null);
		}
	}
}
