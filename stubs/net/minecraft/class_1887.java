package net.minecraft;

/** Stand-in for Minecraft's Enchantment: a type only. */
public class class_1887 {
}
