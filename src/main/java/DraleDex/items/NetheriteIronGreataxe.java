/*
 * Greataxe item: a class_1743 using the CompatTier.IRON material, 7.5 attack damage and -3 attack
 * speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1743;
import net.minecraft.class_1792;

public class NetheriteIronGreataxe extends class_1743 {
	public NetheriteIronGreataxe() {
		super(CompatTier.IRON, 7.5f, -3f, new class_1792.class_1793());
	}
}
