package net.minecraft;

/** Stand-in for Minecraft's BlockEntity: a type only. */
public class class_2586 {
}
