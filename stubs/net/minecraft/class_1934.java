package net.minecraft;

/** Stand-in for Minecraft's GameMode. */
public enum class_1934 {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
