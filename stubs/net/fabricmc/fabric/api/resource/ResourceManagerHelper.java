package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3264;

/** Stand-in for Fabric API's ResourceManagerHelper: the reload listeners of the client resources. */
public final class ResourceManagerHelper {
	private static final ResourceManagerHelper CLIENT = new ResourceManagerHelper();

	/** The registered listeners, in the order they came. */
	public final List<SimpleSynchronousResourceReloadListener> listeners = new ArrayList<>();

	public static ResourceManagerHelper get(class_3264 type) {
		return CLIENT;
	}

	public void registerReloadListener(SimpleSynchronousResourceReloadListener listener) {
		listeners.add(listener);
	}
}
