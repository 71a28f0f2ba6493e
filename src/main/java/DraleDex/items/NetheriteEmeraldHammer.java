package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1834;

public class NetheriteEmeraldHammer extends class_1810 {

      public NetheriteEmeraldHammer() {
        // Uses field_8930; 6 is one below the netherite diamond hammer's 7.
        super(class_1834.field_8930, 6, -2.8f, (new class_1792.class_1793()));
    }
}
