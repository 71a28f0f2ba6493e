package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft's Item: speed 1.0 on every block, suitable for none, no tooltip lines. */
public class class_1792 implements class_1935 {
	private final int maxDamage;
	/** The item tags that hold this item. */
	public final Set<class_6862<class_1792>> tags = new HashSet<>();

	public class_1792(class_1793 settings) {
		this.maxDamage = settings.maxDamage;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public float getMiningSpeedMultiplier(class_1799 stack, class_2680 state) {
		return 1.0F;
	}

	public boolean isSuitableFor(class_2680 state) {
		return false;
	}

	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	@Override
	public String toString() {
		return class_7923.field_41178.method_10221(this).toString();
	}

	/** Stand-in for Item.Settings: carries the max damage. */
	public static class class_1793 {
		private int maxDamage;

		public class_1793 maxDamage(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
