/*
 * Client entry point that attaches the GUI-model plugin to Fabric's model loading. It also adds a
 * synchronous reload listener, identified as practical_tools_practiced:gui_models, that empties
 * DualTextureItems' model cache.
 */
package DraleDex.client;

import DraleDex.DraleDexFabric;

import java.util.Collection;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourceReloadListenerKeys;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

/**
 * Registers the plugin that loads an extra "_gui" model for every tool, and clears the cached GUI
 * models once a reload has applied the new models.
 */
@Environment(EnvType.CLIENT)
public class DraleDexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLoadingPlugin.register(new DraleDexModelLoadingPlugin());
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                return new class_2960(DraleDexFabric.MODID, "gui_models");
            }

            @Override
            public Collection<class_2960> getFabricDependencies() {
                // Declaring MODELS as a dependency orders this listener after the model reload.
                // This way the cache is emptied only after the new models exist, and lookups then
                // fill it from the new load.
                return List.of(ResourceReloadListenerKeys.MODELS);
            }

            @Override
            public void method_14491(class_3300 manager) {
                DualTextureItems.clearCache();
            }
        });
    }
}
