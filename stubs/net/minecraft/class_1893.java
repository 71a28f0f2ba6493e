package net.minecraft;

/** Stand-in for Minecraft's Enchantments: Silk Touch. */
public final class class_1893 {
	public static final class_1887 field_9099 = new class_1887();

	private class_1893() {
	}
}
