package net.minecraft;

/** Stand-in for Minecraft's Stats: blocks mined. */
public final class class_3468 {
	public static final class_3448<class_2248> field_15427 = new class_3448<>();

	private class_3468() {
	}
}
