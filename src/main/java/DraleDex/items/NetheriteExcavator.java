/*
 * Excavator item: a class_1821 with the class_1834.field_22033 material, 2 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_1834;

public class NetheriteExcavator extends class_1821 {
	public NetheriteExcavator() {
		super(class_1834.field_22033, 2F, -3F, new class_1792.class_1793());
	}
}
