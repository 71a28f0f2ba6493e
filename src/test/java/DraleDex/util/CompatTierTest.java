/*
 * Checks that the gold tier's repair ingredient turns from the shared empty ingredient into one
 * that accepts advancednetherite:netherite_gold_ingot once that item is in the item registry,
 * while the iron tier's still refuses it.
 */
package DraleDex.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** An anvil asks the material's repair ingredient whether it takes the offered stack. */
class CompatTierTest {
	@Test
	void repairTakesTheIngotOnceItIsRegistered() {
		class_1792 ingot = new class_1792(new class_1792.class_1793());
		// The ingot is not registered yet, so this passes only if the tier looks up its repair
		// item on each call instead of once.
		assertSame(class_1856.field_9017, CompatTier.GOLD.method_8023());

		class_2378.method_10230(class_7923.field_41178, new class_2960("advancednetherite", "netherite_gold_ingot"), ingot);
		assertTrue(CompatTier.GOLD.method_8023().test(new class_1799(ingot)));
		assertFalse(CompatTier.IRON.method_8023().test(new class_1799(ingot)));
	}
}
