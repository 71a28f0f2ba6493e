package net.minecraft;

/** Stand-in for Minecraft's MatrixStack: a type only. */
public class class_4587 {
}
