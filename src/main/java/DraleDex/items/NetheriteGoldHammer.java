package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1834;

public class NetheriteGoldHammer extends class_1810 {

      public NetheriteGoldHammer() {
        // Uses field_8930; 4 is three above the plain hammer's 1.
        super(class_1834.field_8930, 4, -2.8f, (new class_1792.class_1793()));
    }
}
