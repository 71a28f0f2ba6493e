package net.minecraft;

import java.util.List;
import java.util.function.Function;

/** Stand-in for Minecraft's CyclingButtonWidget: a press moves to the next value and calls the callback. */
public final class class_5676<T> {
	private final List<T> values;
	private final class_5679<T> callback;
	private int index;

	private class_5676(List<T> values, T initial, class_5679<T> callback) {
		this.values = values;
		this.callback = callback;
		this.index = values.indexOf(initial);
	}

	public T getValue() {
		return values.get(index);
	}

	public void press() {
		index = (index + 1) % values.size();
		callback.onValueChange(this, getValue());
	}

	public static class_5677<Boolean> method_32613(boolean initial) {
		return new class_5677<Boolean>().method_32624(true, false).method_32619(initial);
	}

	/** The value texts are only drawn, so they are not kept here. */
	public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
		return new class_5677<>();
	}

	/** Stand-in for CyclingButtonWidget.Builder. */
	public static class class_5677<T> {
		private List<T> values;
		private T initial;

		@SafeVarargs
		public final class_5677<T> method_32624(T... values) {
			this.values = List.of(values);
			return this;
		}

		public class_5677<T> method_32619(T initial) {
			this.initial = initial;
			return this;
		}

		public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5679<T> callback) {
			return new class_5676<>(values, initial, callback);
		}
	}

	/** Stand-in for CyclingButtonWidget.UpdateCallback. */
	@FunctionalInterface
	public interface class_5679<T> {
		void onValueChange(class_5676<T> button, T value);
	}
}
