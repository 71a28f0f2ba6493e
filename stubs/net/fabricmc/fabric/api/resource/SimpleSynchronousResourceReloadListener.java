package net.fabricmc.fabric.api.resource;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * Stand-in for Fabric API's SimpleSynchronousResourceReloadListener: method_14491 runs in a reload's
 * apply part, after the reloads it depends on.
 */
public interface SimpleSynchronousResourceReloadListener {
	class_2960 getFabricId();

	default Collection<class_2960> getFabricDependencies() {
		return List.of();
	}

	void method_14491(class_3300 manager);
}
