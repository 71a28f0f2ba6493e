package net.minecraft;

/** Stand-in for Minecraft's ModelTransformationMode: GUI, GROUND, FIXED and one hand context. */
public enum class_811 {
	FIRST_PERSON_RIGHT_HAND, field_4317, field_4318, field_4319
}
