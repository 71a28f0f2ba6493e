package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: a type only. */
public class class_327 {
}
