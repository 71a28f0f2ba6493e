package DraleDex.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

/**
 * Registers the plugin that loads an extra "_gui" model for every tool.
 */
@Environment(EnvType.CLIENT)
public class DraleDexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLoadingPlugin.register(new DraleDexModelLoadingPlugin());
    }
}
