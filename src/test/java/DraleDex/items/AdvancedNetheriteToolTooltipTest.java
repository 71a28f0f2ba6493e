/*
 * Checks the tooltip of one advancednetherite hammer. Without shift it shows only the hold-shift
 * hint, and with shift it shows only the hammer's own perk key. The helper sets shiftDown, asks
 * the item for its lines and returns their keys.
 */
package DraleDex.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import DraleDex.TestHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5250;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AdvancedNetheriteToolTooltipTest {
	@BeforeAll
	static void start() {
		TestHost.start("advancednetherite");
	}

	private static List<String> tooltip(boolean shiftDown) {
		// shiftDown is static, so the setting carries over to later tests until it is set again.
		class_437.shiftDown = shiftDown;
		class_1799 hammer = TestHost.stack("netherite_gold_hammer");
		List<class_2561> lines = new ArrayList<>();
		// Only the stack and the line list are passed; the other arguments are null.
		hammer.method_7909().method_7851(hammer, null, lines, null);
		return lines.stream().map(line -> ((class_5250) line).key).toList();
	}

	@Test
	void hammerShowsTheHintOrWithShiftItsPerk() {
		assertEquals(List.of("tooltip.practical_tools_practiced.hold_shift"), tooltip(false));
		assertEquals(List.of("tooltip.practical_tools_practiced.netherite_gold_hammer"), tooltip(true));
	}
}
