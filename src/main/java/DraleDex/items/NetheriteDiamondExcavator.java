/*
 * Excavator item: a class_1821 using the CompatTier.DIAMOND material, 7.5 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1792;
import net.minecraft.class_1821;

public class NetheriteDiamondExcavator extends class_1821 {
	public NetheriteDiamondExcavator() {
		super(CompatTier.DIAMOND, 7.5F, -3F, new class_1792.class_1793());
	}
}
