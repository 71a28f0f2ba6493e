/*
 * Greataxe item: a class_1743 using the CompatTier.EMERALD material, 10 attack damage and -3
 * attack speed.
 */
package DraleDex.items;

import DraleDex.util.CompatTier;

import net.minecraft.class_1743;
import net.minecraft.class_1792;

public class NetheriteEmeraldGreataxe extends class_1743 {
	public NetheriteEmeraldGreataxe() {
		super(CompatTier.EMERALD, 10f, -3f, new class_1792.class_1793());
	}
}
