package net.fabricmc.fabric.api.resource;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's ResourceReloadListenerKeys: the id of the model reload. */
public final class ResourceReloadListenerKeys {
	public static final class_2960 MODELS = new class_2960("minecraft", "models");

	private ResourceReloadListenerKeys() {
	}
}
