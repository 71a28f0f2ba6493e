/*
 * Defines four fixed tier constants, each storing a level, durability, speed and enchantment value
 * that the interface methods return unchanged.
 */
package DraleDex.util;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public enum PracticalNetheriteTiers implements class_1832 {
    /**
     * Arguments are level, durability, speed and enchantment value; all tiers share level 4 and
     * speed 9.0.
     */
    NETHERITE_IRON(4, 2281, 9.0f, 15),
    NETHERITE_GOLD(4, 2313, 9.0f, 25),
    NETHERITE_EMERALD(4, 2651, 9.0f, 20),
    NETHERITE_DIAMOND(4, 3092, 9.0f, 15);


    private final int level;
    private final int durability;
    private final float speed;
    private final int enchantmentValue;

    PracticalNetheriteTiers(int level, int durability, float speed, int enchantmentValue) {
        this.level = level;
        this.durability = durability;
        this.speed = speed;
        this.enchantmentValue = enchantmentValue;
    }


    public int method_8025() {
        return durability;
    }

    public float method_8027() {
        return speed;
    }

    public float method_8028() {
        // This is a literal, not a field, so every tier returns 0.0 here.
        return 0.0f;
    }

    public int method_8024() {
        return level;
    }

    public int method_8026() {
        return enchantmentValue;
    }

    @Override
    public class_1856 method_8023() {
        // Built anew on each call from one fixed item field, so it is the same for every tier.
        return class_1856.method_8091(class_1802.field_22020);
    }
}
