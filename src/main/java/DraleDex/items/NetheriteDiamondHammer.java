package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1834;

public class NetheriteDiamondHammer extends class_1810 {

      public NetheriteDiamondHammer() {
        // Uses field_8930; 7 is the highest hammer value among these classes.
        super(class_1834.field_8930, 7, -2.8f, (new class_1792.class_1793()));
    }
}
