/*
 * Excavator item: a class_1821 using the CompatTier.IRON material, 4.0 attack damage and -3 attack
 * speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1792;
import net.minecraft.class_1821;

public class NetheriteIronExcavator extends class_1821 {
	public NetheriteIronExcavator() {
		super(CompatTier.IRON, 4.0F, -3F, new class_1792.class_1793());
	}
}
