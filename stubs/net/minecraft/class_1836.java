package net.minecraft;

/** Stand-in for Minecraft's TooltipContext: a type only. */
public interface class_1836 {
}
