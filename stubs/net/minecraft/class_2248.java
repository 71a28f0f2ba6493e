package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft's Block: hardness, whether it needs a tool, its tags, the item it drops and
 * its sound group. A block that needs a tool drops nothing to a tool that is not suitable for it.
 */
public class class_2248 {
	private static final List<class_2680> RAW_IDS = new ArrayList<>();

	final float hardness;
	final boolean requiresTool;
	final Set<class_6862<class_2248>> tags;
	final class_2498 sounds;
	private final class_1792 drop;
	protected class_2680 defaultState = new class_2680(this, Map.of());

	@SafeVarargs
	public class_2248(String name, float hardness, boolean requiresTool, class_1792 drop, class_6862<class_2248>... tags) {
		this.hardness = hardness;
		this.requiresTool = requiresTool;
		this.drop = drop;
		this.tags = Set.of(tags);
		this.sounds = new class_2498(1.0F, 1.0F, new class_3414(new class_2960("minecraft", "block." + name + ".break")));
	}

	public class_2680 getDefaultState() {
		return defaultState;
	}

	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity,
			class_1657 entity, class_1799 tool) {
		class_2248 block = state.method_26204();
		if (block.drop != null && (!block.requiresTool || tool.method_7951(state))) {
			method_9577(world, pos, new class_1799(block.drop));
		}
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		world.drops.add(stack);
	}

	public static int method_9507(class_2680 state) {
		if (!RAW_IDS.contains(state)) RAW_IDS.add(state);
		return RAW_IDS.indexOf(state);
	}
}
