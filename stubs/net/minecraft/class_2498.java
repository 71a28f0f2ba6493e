package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup: volume (method_10597), pitch (method_10599), break sound (method_10595). */
public record class_2498(float method_10597, float method_10599, class_3414 method_10595) {
}
