package net.minecraft;

/** Stand-in for Minecraft's VertexConsumerProvider: a type only. */
public interface class_4597 {
}
