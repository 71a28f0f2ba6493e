package DraleDex.items;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Hold-shift tooltip for the advanced netherite tools: shows the given
 * description while shift is held, otherwise a "hold shift" hint.
 */
public class AdvancedNetheriteToolTooltip {
	/**
	 * Static helper only; no instances are meant to be created.
	 */
	private AdvancedNetheriteToolTooltip() {
	}

	/**
	 * Appends exactly one line per call, either the description key or the shared hint key, never
	 * both.
	 */
	public static void appendPerkTooltip(List<class_2561> tooltip, String descriptionKey) {
		if (class_437.method_25442()) {
			tooltip.add(class_2561.method_43471(descriptionKey));
		} else {
			tooltip.add(class_2561.method_43471("tooltip.practical_tools_practiced.hold_shift"));
		}
	}
}
