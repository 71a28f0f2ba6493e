package DraleDex.util;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Item kind lookup + mining gates. */
public final class ToolUtil {
    public static final String MODID = "practical_tools_practiced";

    public enum Kind {
        HAMMER, EXCAVATOR, GREATAXE
    }

    private ToolUtil() {
    }

    /** Returns null if the stack isn't one of our three tools (by mod id + item type). */
    public static Kind kindOf(class_1799 stack) {
        // An empty stack returns null before any registry lookup.
        if (stack.method_7960()) return null;
        class_1792 item = stack.method_7909();
        class_2960 id = class_7923.field_41178.method_10221(item);
        // Only items registered under MODID count, so items of the same types from other
        // namespaces return null.
        if (!MODID.equals(id.method_12836())) return null;
        if (item instanceof class_1810) return Kind.HAMMER;
        if (item instanceof class_1821) return Kind.EXCAVATOR;
        if (item instanceof class_1743) return Kind.GREATAXE;
        return null;
    }

    /** Right tool type: mining speed above 1.0 means the tool is effective on the block. */
    public static boolean isRightToolType(class_1799 stack, class_2680 state) {
        // The comparison is strictly greater: a speed of exactly 1.0 counts as the wrong tool.
        return stack.method_7924(state) > 1.0F;
    }

    /**
     * Tier gate: blocks that require a tool need the stack to be suitable for them.
     */
    public static boolean isTierEnough(class_1799 stack, class_2680 state) {
        // Blocks that need no specific tool pass with any stack.
        return !state.method_29291() || stack.method_7951(state);
    }

    /** Tool type AND tier both pass. */
    public static boolean canBreak(class_1799 stack, class_2680 state) {
        // A stack of the right type but too low a tier still fails.
        return isRightToolType(stack, state) && isTierEnough(stack, state);
    }

    /** Path part of the stack's item registry id. */
    public static String pathOf(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
    }
}
