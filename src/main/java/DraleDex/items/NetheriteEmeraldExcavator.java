/*
 * Excavator item: a class_1821 using the CompatTier.EMERALD material, 6.5 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1792;
import net.minecraft.class_1821;

public class NetheriteEmeraldExcavator extends class_1821 {
	public NetheriteEmeraldExcavator() {
		super(CompatTier.EMERALD, 6.5F, -3F, new class_1792.class_1793());
	}
}
