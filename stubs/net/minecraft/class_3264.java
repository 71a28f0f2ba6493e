package net.minecraft;

/** Stand-in for Minecraft's ResourceType: field_14188 CLIENT_RESOURCES. */
public enum class_3264 {
	field_14188
}
