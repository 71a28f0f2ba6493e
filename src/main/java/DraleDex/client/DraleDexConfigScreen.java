/*
 * Config screen reached from the mod list that edits five settings. Each widget writes its value
 * into a field of this screen. Only saveAndClose copies those fields into DraleDexConfig.data and
 * calls save. Every close path returns to the screen that opened this one.
 */
package DraleDex.client;

import DraleDex.DraleDexFabric;
import DraleDex.config.DraleDexConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5676;

/**
 * Edits copies of the config fields. DraleDexConfig.data changes only in saveAndClose, so
 * the second button or closing discards edits.
 */
@Environment(EnvType.CLIENT)
public class DraleDexConfigScreen extends class_437 {
    /**
     * Every label uses a translation key of the form config.practical_tools_practiced.<name>.
     */
    private static final String KEY_PREFIX = "config." + DraleDexFabric.MODID + ".";
    /**
     * Upper bound of the block-count slider; the constructor also clamps the stored value to this
     * bound.
     */
    private static final int MAX_LOGS = 2000;

    private final class_437 parent;
    private boolean sneak3x3;
    private boolean sneakGreataxe;
    private boolean noParticles;
    private DraleDexConfig.LeavesMode leavesMode;
    private int maxBlocks;

    public DraleDexConfigScreen(class_437 parent) {
        super(class_2561.method_43471(KEY_PREFIX + "title"));
        this.parent = parent;
        DraleDexConfig.ConfigData d = DraleDexConfig.data;
        this.sneak3x3 = d.requireSneakingFor3x3;
        this.sneakGreataxe = d.requireSneakingForGreataxe;
        this.noParticles = d.disableBreakParticles;
        // A missing leaves mode is shown and saved as ADJACENT.
        this.leavesMode = d.greataxeLeavesMode == null ? DraleDexConfig.LeavesMode.ADJACENT : d.greataxeLeavesMode;
        // Clamps the stored value to between 1 and 2000, so 0 becomes 1 and 5000 becomes 2000.
        // This keeps the slider's starting position inside 0..1.
        this.maxBlocks = Math.max(1, Math.min(MAX_LOGS, d.greataxeMaxBlocks));
    }

    @Override
    protected void method_25426() {
        int w = 240;
        int x = this.field_22789 / 2 - w / 2;
        // Rows start 85 above the vertical centre but never above 40. For example, a height of 240
        // gives 120 - 85 = 35, which is raised to 40.
        int y = Math.max(40, this.field_22790 / 2 - 85);
        int step = 24;

        this.method_37063(class_5676.method_32613(sneak3x3)
                .method_32617(x, y, w, 20,
                        class_2561.method_43471(KEY_PREFIX + "sneak_3x3"),
                        (b, v) -> sneak3x3 = v));
        y += step;

        this.method_37063(class_5676.method_32613(sneakGreataxe)
                .method_32617(x, y, w, 20,
                        class_2561.method_43471(KEY_PREFIX + "sneak_greataxe"),
                        (b, v) -> sneakGreataxe = v));
        y += step;

        // Cycles through every LeavesMode. Each label key comes from the lower-cased name, for
        // example ADJACENT gives config.practical_tools_practiced.leaves.adjacent.
        this.method_37063(class_5676.<DraleDexConfig.LeavesMode>method_32606(
                        m -> class_2561.method_43471(KEY_PREFIX + "leaves." + m.name().toLowerCase()))
                .method_32624(DraleDexConfig.LeavesMode.values())
                .method_32619(leavesMode)
                .method_32617(x, y, w, 20,
                        class_2561.method_43471(KEY_PREFIX + "leaves"),
                        (b, v) -> leavesMode = v));
        y += step;

        this.method_37063(new MaxBlocksSlider(x, y, w, 20));
        y += step;

        this.method_37063(class_5676.method_32613(noParticles)
                .method_32617(x, y, w, 20,
                        class_2561.method_43471(KEY_PREFIX + "no_particles"),
                        (b, v) -> noParticles = v));
        // Adds 12 more pixels so the two buttons sit apart from the settings.
        y += step + 12;

        // Each button is 240 / 2 - 2 = 118 wide, leaving a 4-pixel gap between them.
        this.method_37063(class_4185.method_46430(class_5244.field_24334, b -> saveAndClose())
                .method_46434(x, y, w / 2 - 2, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_5244.field_24335, b -> method_25419())
                .method_46434(x + w / 2 + 2, y, w / 2 - 2, 20).method_46431());
    }

    private void saveAndClose() {
        DraleDexConfig.ConfigData d = DraleDexConfig.data;
        // Writes straight into the shared data object before saving, so the new values apply even
        // if save fails.
        d.requireSneakingFor3x3 = sneak3x3;
        d.requireSneakingForGreataxe = sneakGreataxe;
        d.greataxeLeavesMode = leavesMode;
        d.greataxeMaxBlocks = maxBlocks;
        d.disableBreakParticles = noParticles;
        DraleDexConfig.save();
        method_25419();
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (this.field_22787 != null && this.field_22787.field_1687 == null) {
            graphics.method_25294(0, 0, this.field_22789, this.field_22790, 0xFF202020);
        }
        // The title is drawn after super, so it sits on top of the widgets, centred at y = 15.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        graphics.method_27534(this.field_22793, this.field_22785,
                this.field_22789 / 2, 15, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        // Returns to the parent screen instead of clearing the screen. Both the cancel button and
        // saveAndClose go through here.
        if (this.field_22787 != null) this.field_22787.method_1507(parent);
    }

    /**
     * Maps the slider's 0..1 value onto 1..2000 block counts. A stored 1000 starts at 999 / 1999,
     * and 1 + round(999 / 1999 * 1999) gives back 1000.
     */
    private class MaxBlocksSlider extends class_357 {
        MaxBlocksSlider(int x, int y, int w, int h) {
            super(x, y, w, h, class_5244.field_39003,
                    (DraleDexConfigScreen.this.maxBlocks - 1) / (double) (MAX_LOGS - 1));
            // Sets the label before the first drag, since otherwise it would show only the
            // placeholder text passed to super.
            method_25346();
        }

        private int current() {
            // Rounding makes 0 map to 1 and 1 map to 2000, so the count never leaves the clamped
            // range.
            return 1 + (int) Math.round(this.field_22753 * (MAX_LOGS - 1));
        }

        @Override
        protected void method_25346() {
            this.method_25355(class_2561.method_43469(KEY_PREFIX + "max_blocks", current()));
        }

        @Override
        protected void method_25344() {
            // Updates only the screen's copy, so config data changes only when the user saves.
            DraleDexConfigScreen.this.maxBlocks = current();
        }
    }
}
