package net.minecraft;

/** Stand-in for Minecraft's ClientWorld: a type only. */
public class class_638 {
}
