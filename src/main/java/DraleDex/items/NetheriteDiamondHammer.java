/*
 * Hammer item on the class_1810 base, showing a fixed perk tooltip through
 * AdvancedNetheriteToolTooltip.
 */
package DraleDex.items;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class NetheriteDiamondHammer extends class_1810 {

      public NetheriteDiamondHammer() {
        // Damage modifier 7 is the highest of the four hammers; the -2.8f speed modifier is shared
        // by all of them.
        super(class_1834.field_8930, 7, -2.8f, new class_1792.class_1793());
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Stack, world and context are unused, so every stack gets identical tooltip lines.
        AdvancedNetheriteToolTooltip.appendPerkTooltip(tooltip, "tooltip.practical_tools_practiced.netherite_diamond_hammer");
    }
}
