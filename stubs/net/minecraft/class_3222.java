package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity: a player with an interaction manager. */
public class class_3222 extends class_1657 {
	public final class_3225 field_13974 = new class_3225(this);

	public class_3222(class_1937 world) {
		super(world);
	}

	@Override
	public boolean method_7337() {
		return field_13974.method_14257() == class_1934.CREATIVE;
	}
}
