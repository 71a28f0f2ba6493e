/*
 * Replaces the model argument of class_918's render at its start, so the rest of render draws the
 * substituted model. The substitution uses DualTextureItems.getGuiModel for the stack's item, only
 * for the three display contexts tested. When that lookup returns null, or for any other context,
 * the passed model is returned unchanged.
 */
package DraleDex.mixin;

import DraleDex.client.DualTextureItems;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Swap the item model used for the GUI, ground and fixed rendering contexts.
 * All other contexts, such as the hand ones, keep the original model.
 */
@Mixin(class_918.class)
public class ItemRendererMixin {
    /**
     * With argsOnly, the value returned here becomes render's class_1087 model parameter; the
     * remaining parameters mirror render's signature and are only read.
     */
    @ModifyVariable(
        method = "render",
        at = @At("HEAD"),
        argsOnly = true
    )
    private class_1087 draledex$swapGuiModel(
        class_1087 model,
        class_1799 itemStack,
        class_811 itemDisplayContext,
        boolean leftHanded,
        class_4587 poseStack,
        class_4597 multiBufferSource,
        int light,
        int overlay
    ) {
        if (itemDisplayContext == class_811.field_4317
            || itemDisplayContext == class_811.field_4318
            || itemDisplayContext == class_811.field_4319) {
            class_1087 guiModel = DualTextureItems.getGuiModel(itemStack.method_7909());
            // A null lookup means the item has no alternate model, so the original one is kept.
            if (guiModel != null) {
                return guiModel;
            }
        }

        return model;
    }
}
