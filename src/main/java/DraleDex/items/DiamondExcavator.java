/*
 * Excavator item: a class_1821 with the class_1834.field_8930 material, 2 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_1834;

public class DiamondExcavator extends class_1821 {
	public DiamondExcavator() {
		super(class_1834.field_8930, 2F, -3F, new class_1792.class_1793());
	}
}
