package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's AbstractBlock; only its state class is used. */
public abstract class class_4970 {
	/** Stand-in for AbstractBlockState: backed by its block and a property map. */
	public abstract static class class_4971 {
		protected final class_2248 block;
		protected final Map<class_2769<?>, Comparable<?>> properties;

		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> properties) {
			this.block = block;
			this.properties = properties;
		}

		protected abstract class_2680 method_26233();

		public class_2248 method_26204() {
			return block;
		}

		public float method_26214(class_1922 world, class_2338 pos) {
			return block.hardness;
		}

		public boolean method_29291() {
			return block.requiresTool;
		}

		public boolean method_26164(class_6862<class_2248> tag) {
			return block.tags.contains(tag);
		}

		/**
		 * Only the plain air block counts as air here, while in Minecraft cave air and void air do
		 * too.
		 */
		public boolean method_26215() {
			return block == class_2246.AIR;
		}

		public boolean method_28498(class_2769<?> property) {
			return properties.containsKey(property);
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
			return (T) properties.get(property);
		}

		public class_2498 method_26231() {
			return block.sounds;
		}

		/** This state with one property set. */
		public <T extends Comparable<T>> class_2680 with(class_2769<T> property, T value) {
			// A property the state lacks is added here, where Minecraft throws.
			Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(properties);
			changed.put(property, value);
			return new class_2680(block, changed);
		}
	}
}
