package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: its screen, its world (null on the title screen) and its models. */
public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public class_638 field_1687;
	public class_437 currentScreen;
	private final class_1092 bakedModelManager = new class_1092();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1092 method_1554() {
		return bakedModelManager;
	}

	public void method_1507(class_437 screen) {
		currentScreen = screen;
		if (screen != null) screen.init(this, 854, 480);
	}
}
