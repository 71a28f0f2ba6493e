/*
 * For each entry in ITEMS, asks the model loader to also load an extra model and records its id
 * against the item in DualTextureItems. For example, "iron_hammer" gets
 * practical_tools_practiced:item/iron_hammer_gui. ITEMS must already be filled when model loading
 * starts.
 */
package DraleDex.client;

import DraleDex.DraleDexFabric;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class DraleDexModelLoadingPlugin implements ModelLoadingPlugin {
    @Override
    public void onInitializeModelLoader(Context pluginContext) {
        for (Map.Entry<String, class_1792> entry : DraleDexFabric.ITEMS.entrySet()) {
            class_2960 guiModelId = new class_2960(
                    DraleDexFabric.MODID, "item/" + entry.getKey() + "_gui");
            pluginContext.addModels(guiModelId);
            DualTextureItems.register(entry.getValue(), guiModelId);
        }
    }
}
