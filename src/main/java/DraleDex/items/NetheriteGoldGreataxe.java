/*
 * Greataxe item: a class_1743 using the CompatTier.GOLD material, 8.5 attack damage and -3 attack
 * speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1743;
import net.minecraft.class_1792;

public class NetheriteGoldGreataxe extends class_1743 {
	public NetheriteGoldGreataxe() {
		super(CompatTier.GOLD, 8.5f, -3f, new class_1792.class_1793());
	}
}
