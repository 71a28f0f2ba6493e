package net.minecraft;

/** Stand-in for Minecraft's ItemRenderer: a type only; the render is not rebuilt. */
public class class_918 {
}
