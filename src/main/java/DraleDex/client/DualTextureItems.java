package DraleDex.client;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Gives each tool a second, GUI-only model id and caches the resolved model for each tool.
 */
@Environment(EnvType.CLIENT)
public class DualTextureItems {
    private static final Map<class_1792, class_2960> GUI_MODEL_IDS = new HashMap<>();
    private static final Map<class_1792, class_1087> GUI_MODEL_CACHE = new HashMap<>();

    public static void register(class_1792 item, class_2960 guiModelId) {
        GUI_MODEL_IDS.put(item, guiModelId);
    }


    /**
     * Drops the resolved models once a reload has applied the new ones, on the render thread, so
     * models resolved from the previous load while the reload ran are not kept.
     */
    public static void clearCache() {
        GUI_MODEL_CACHE.clear();
    }

    /**
     * Returns null for tools that have no GUI id. The first call resolves and caches the model,
     * and later calls reuse it until clearCache runs.
     */
    public static class_1087 getGuiModel(class_1792 item) {
        class_2960 id = GUI_MODEL_IDS.get(item);
        if (id == null) return null;
        return GUI_MODEL_CACHE.computeIfAbsent(item,
                i -> class_310.method_1551().method_1554().getModel(id));
    }
}
