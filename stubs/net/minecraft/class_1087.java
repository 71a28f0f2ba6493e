package net.minecraft;

/** Stand-in for Minecraft's BakedModel: the id of the model it was loaded from. */
public record class_1087(class_2960 id) {
	public static final class_1087 MISSING = new class_1087(new class_2960("minecraft", "builtin/missing"));
}
