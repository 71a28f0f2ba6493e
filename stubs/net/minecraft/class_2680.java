package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's BlockState. */
public final class class_2680 extends class_4970.class_4971 {
	public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> properties) {
		super(block, properties);
	}

	@Override
	protected class_2680 method_26233() {
		return this;
	}
}
