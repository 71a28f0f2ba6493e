package net.minecraft;

/** Stand-in for Minecraft's Property: a key in a block state's property map. */
public class class_2769<T extends Comparable<T>> {
}
