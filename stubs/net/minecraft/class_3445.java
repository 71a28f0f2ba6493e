package net.minecraft;

/** Stand-in for Minecraft's Stat: a stat type and its value. */
public record class_3445<T>(class_3448<T> type, T value) {
}
