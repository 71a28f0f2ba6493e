package net.minecraft;

/** Stand-in for Minecraft's LeavesBlock: leaves with the PERSISTENT property, false until placed. */
public class class_2397 extends class_2248 {
	public static final class_2769<Boolean> field_11200 = new class_2769<>();

	public class_2397(String name) {
		super(name, 0.2F, false, null, class_3481.field_15503);
		this.defaultState = defaultState.with(field_11200, false);
	}
}
