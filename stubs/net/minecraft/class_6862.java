package net.minecraft;

/** Stand-in for Minecraft's TagKey: a tag id. Membership is held by the blocks and items. */
public record class_6862<T>(class_2960 id) {
}
