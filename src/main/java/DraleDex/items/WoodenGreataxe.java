/*
 * Greataxe item: a class_1743 with the class_1834.field_8922 material, 5.5 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1834;

public class WoodenGreataxe extends class_1743 {
	public WoodenGreataxe() {
		super(class_1834.field_8922, 5.5f, -3f, new class_1792.class_1793());
	}
}
