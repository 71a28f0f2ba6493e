/*
 * Starts the mod without fallingtree and expects the same axe-on-log call to leave the speed at
 * 1.0.
 */
package DraleDex.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import DraleDex.TestHost;

import net.minecraft.class_2246;

import org.junit.jupiter.api.Test;

class FallingTreeAbsentTest {
	@Test
	void withoutFallingTreeAxesAreLeft() throws Exception {
		// Calls start inside the test, so the mod list for this run has no fallingtree.
		TestHost.start("");
		assertEquals(1.0F, BlockStateBreakProgressMixinTest.progress(class_2246.OAK_LOG,
				BlockStateBreakProgressMixinTest.axe(), BlockStateBreakProgressMixinTest.WORLD));
	}
}
