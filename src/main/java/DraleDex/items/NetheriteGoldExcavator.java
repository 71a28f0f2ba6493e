/*
 * Excavator item: a class_1821 using the CompatTier.GOLD material, 5.0 attack damage and -3 attack
 * speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1792;
import net.minecraft.class_1821;

public class NetheriteGoldExcavator extends class_1821 {
	public NetheriteGoldExcavator() {
		super(CompatTier.GOLD, 5.0F, -3F, new class_1792.class_1793());
	}
}
