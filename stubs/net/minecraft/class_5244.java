/*
 * Keeps only these three texts, unlike the game's ScreenTexts, which has more, such as yes and no.
 */
package net.minecraft;

/** Stand-in for Minecraft's ScreenTexts. */
public final class class_5244 {
	public static final class_2561 field_24334 = class_2561.method_43471("gui.done");
	public static final class_2561 field_24335 = class_2561.method_43471("gui.cancel");
	public static final class_2561 field_39003 = class_2561.method_43473();

	private class_5244() {
	}
}
