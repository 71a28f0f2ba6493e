package net.minecraft;

/** Stand-in for Minecraft's Text: empty, literal and translatable texts. */
public interface class_2561 {
	static class_5250 method_43473() {
		return new class_5250(null, null);
	}

	static class_5250 method_43470(String literal) {
		return new class_5250(literal, null);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(null, key);
	}

	static class_5250 method_43469(String key, Object... args) {
		return new class_5250(null, key, args);
	}
}
