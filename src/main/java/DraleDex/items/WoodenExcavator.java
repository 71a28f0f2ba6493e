/*
 * Excavator item: a class_1821 with the class_1834.field_8922 material, 2 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_1834;

public class WoodenExcavator extends class_1821 {
	public WoodenExcavator() {
		super(class_1834.field_8922, 2F, -3F, new class_1792.class_1793());
	}
}
