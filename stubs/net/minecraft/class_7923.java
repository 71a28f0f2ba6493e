package net.minecraft;

/** Stand-in for Minecraft's Registries: the item registry (default minecraft:air) and the item groups. */
public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>(new class_2960("minecraft", "air"));
	public static final class_2378<class_1761> field_44687 = new class_2378<>(null);

	static {
		// The vanilla items register themselves on first use of the registries, as the game's
		// bootstrap does.
		class_1792 air = class_1802.field_8162;
	}

	private class_7923() {
	}
}
