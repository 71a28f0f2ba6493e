/*
 * Excavator item: class_1821 with the class_1834.field_8927 material, 2 attack damage, -3 attack
 * speed.
 */
package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_1834;

public class StoneExcavator extends class_1821 {
	public StoneExcavator() {
		super(class_1834.field_8927, 2F, -3F, new class_1792.class_1793());
	}
}
