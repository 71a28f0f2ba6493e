/*
 * Hammer item: class_1810 with the class_1834.field_8922 material, 1 attack damage, -2.8 attack
 * speed.
 */
package DraleDex.items;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1834;

public class WoodenHammer extends class_1810 {
	public WoodenHammer() {
		super(class_1834.field_8922, 1, -2.8f, new class_1792.class_1793());
	}
}
