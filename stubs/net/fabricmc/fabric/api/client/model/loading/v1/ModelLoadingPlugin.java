package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's ModelLoadingPlugin: each registered plugin is called on every model load. */
public interface ModelLoadingPlugin {
	/** The registered plugins. */
	List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

	static void register(ModelLoadingPlugin plugin) {
		PLUGINS.add(plugin);
	}

	void onInitializeModelLoader(Context pluginContext);

	/** Stand-in for ModelLoadingPlugin.Context. */
	@FunctionalInterface
	interface Context {
		void addModels(class_2960... ids);
	}
}
