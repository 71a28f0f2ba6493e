package net.minecraft;

/** Stand-in for Minecraft's ResourceManager: a type only, as the mod reads no resource through it. */
public interface class_3300 {
}
