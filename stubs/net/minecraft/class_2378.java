package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft's Registry: ids and values mapped both ways. A registry with a default id
 * answers the default for an unknown id or value.
 */
public class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final class_2960 defaultId;

	public class_2378(class_2960 defaultId) {
		this.defaultId = defaultId;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public T method_10223(class_2960 id) {
		T value = byId.get(id);
		return value != null || defaultId == null ? value : byId.get(defaultId);
	}

	public class_2960 method_10221(T value) {
		return ids.getOrDefault(value, defaultId);
	}

	/** The registered ids, in registration order. */
	public Set<class_2960> ids() {
		return byId.keySet();
	}
}
