package net.minecraft;

/** Stand-in for Minecraft's Items: the plain items the mod names, registered under minecraft. */
public final class class_1802 {
	/**
	 * Air here is a plain item, while in Minecraft it is an AirItem.
	 */
	public static final class_1792 field_8162 = register("air");
	public static final class_1792 field_22020 = register("netherite_ingot");
	public static final class_1792 field_33400 = register("raw_iron");
	public static final class_1792 field_33402 = register("raw_gold");
	public static final class_1792 field_8687 = register("emerald");
	public static final class_1792 field_8477 = register("diamond");

	private class_1802() {
	}

	static class_1792 register(String path) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path),
				new class_1792(new class_1792.class_1793()));
	}
}
