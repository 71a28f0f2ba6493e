/*
 * Slows breaking of log blocks when Compat.fallingTreeLoaded() is true and the player holds an axe
 * other than this mod's greataxe. The handler runs after getDestroyProgress has computed its value
 * and divides that value by a factor. The factor grows with the number of logs stacked straight
 * above the hit block, as counted by getTreeSize.
 */
package DraleDex.mixin;

import DraleDex.util.Compat;
import DraleDex.util.ToolUtil;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public abstract class BlockStateBreakProgressMixin {
    /**
     * Gives the handler the block state this mixin is applied to, so it can test the log tag.
     */
    @Shadow protected abstract class_2680 method_26233();

    // inject at return of getDestroyProgress to modify the calculated speed
    @Inject(
        method = "getDestroyProgress",
        at = @At("RETURN"),
        cancellable = true
    )
    private void modifyTreeBreakSpeed(class_1657 player, class_1922 blockGetter, class_2338 blockPos, CallbackInfoReturnable<Float> cir) {
        if (!Compat.fallingTreeLoaded()) return;
        class_2680 state = this.method_26233();

        if (!state.method_26164(class_3481.field_15475)) return; // only act on logs

        // Skip our own greataxe and skip anything that isn't an axe
        // (hand, sword, pickaxe, ...).
        class_1799 heldItem = player.method_6047();
        if (heldItem.method_7960()) return;
        boolean isOwnGreataxe = ToolUtil.kindOf(heldItem) == ToolUtil.Kind.GREATAXE;
        boolean isAnyAxe = heldItem.method_7909() instanceof class_1743
            || heldItem.method_31573(class_3489.field_42612);
        if (isOwnGreataxe || !isAnyAxe) return;

        // Only a full level can be scanned upward; any other getter leaves the vanilla progress
        // unchanged.
        if (blockGetter instanceof class_1937 realLevel) {
            int treeSize = getTreeSize(realLevel, blockPos);
            // Factor is 2 plus 1.5 per whole pair of logs above, so even a lone log breaks at half
            // speed; with 5 logs above, 5 / 2 = 2 pairs and the factor is 2 + 3 = 5.
            float slowdownFactor = 2.0F;
            int pairsOfBlocks = treeSize / 2;
            slowdownFactor += pairsOfBlocks * 1.5F;

            // Dividing progress per tick by the factor multiplies the break time; the 64-log cap
            // bounds the factor at 2 + 32 * 1.5 = 50.
            cir.setReturnValue(cir.getReturnValue() / slowdownFactor);
        }
    }

    /**
     * Counts consecutive log blocks directly above startPos, excluding startPos itself, stopping
     * at the first non-log; result is 0 to 64.
     */
    @Unique
    private int getTreeSize(class_1937 level, class_2338 startPos) {
        int count = 0;
        // A mutable copy is moved upward so startPos itself is never altered.
        class_2338.class_2339 upwardPos = new class_2338.class_2339().method_10101(startPos);
        // Limit search to a reasonable height to avoid lag with ridiculous trees
        while (count < 64) {
            upwardPos.method_10098(class_2350.field_11036);
            if (level.method_8320(upwardPos).method_26164(class_3481.field_15475)) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }
}
