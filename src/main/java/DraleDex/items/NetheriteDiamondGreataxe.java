/*
 * Greataxe item: a class_1743 using the CompatTier.DIAMOND material, 11 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1743;
import net.minecraft.class_1792;

public class NetheriteDiamondGreataxe extends class_1743 {
	public NetheriteDiamondGreataxe() {
		super(CompatTier.DIAMOND, 11f, -3f, new class_1792.class_1793());
	}
}
