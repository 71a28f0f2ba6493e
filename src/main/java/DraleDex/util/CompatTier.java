/*
 * Defines four tool tiers whose numeric stats copy class_1834.field_8930 and that differ only in
 * their repair ingredient. That ingredient is an ingot looked up by id in the advancednetherite
 * namespace each time method_8023 runs.
 */
package DraleDex.util;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Advanced Netherite compatibility tiers.
 * When the ingot item is not registered, the repair ingredient is empty.
 */
public enum CompatTier implements class_1832 {
    IRON("netherite_iron_ingot"),
    GOLD("netherite_gold_ingot"),
    EMERALD("netherite_emerald_ingot"),
    DIAMOND("netherite_diamond_ingot");

    private static final String ADVANCED_NETHERITE = "advancednetherite";

    private final class_2960 ingot;

    CompatTier(String ingotPath) {
        // The id is built when the enum loads, whether or not that mod is present. For example,
        // GOLD holds advancednetherite:netherite_gold_ingot.
        this.ingot = new class_2960(ADVANCED_NETHERITE, ingotPath);
    }

    /**
     * These five stat methods read the source tier on every call rather than storing copies.
     */
    @Override
    public int method_8025() {
        return class_1834.field_8930.method_8025();
    }

    @Override
    public float method_8027() {
        return class_1834.field_8930.method_8027();
    }

    @Override
    public float method_8028() {
        return class_1834.field_8930.method_8028();
    }

    @Override
    public int method_8024() {
        return class_1834.field_8930.method_8024();
    }

    @Override
    public int method_8026() {
        return class_1834.field_8930.method_8026();
    }

    @Override
    public class_1856 method_8023() {
        class_1792 item = class_7923.field_41178.method_10223(ingot);
        // A result equal to field_8162 is treated as an unregistered ingot, so the empty
        // ingredient is returned.
        if (item == class_1802.field_8162) {
            return class_1856.field_9017;
        }
        return class_1856.method_8091(item);
    }
}
