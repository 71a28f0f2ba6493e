package net.minecraft;

/** Stand-in for Minecraft's ButtonWidget: a press runs its action. */
public final class class_4185 {
	private final class_4241 onPress;

	private class_4185(class_4241 onPress) {
		this.onPress = onPress;
	}

	public void press() {
		onPress.onPress(this);
	}

	/**
	 * The message, position and size are dropped here, while Minecraft's builder passes them on to
	 * the button.
	 */
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(onPress);
	}

	/** Stand-in for ButtonWidget.Builder. */
	public static class class_7840 {
		private final class_4241 onPress;

		private class_7840(class_4241 onPress) {
			this.onPress = onPress;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(onPress);
		}
	}

	/** Stand-in for ButtonWidget.PressAction. */
	@FunctionalInterface
	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
