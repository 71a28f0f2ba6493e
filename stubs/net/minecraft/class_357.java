package net.minecraft;

/** Stand-in for Minecraft's SliderWidget: setting a value calls applyValue and updateMessage. */
public abstract class class_357 {
	protected double field_22753;
	private class_2561 message;

	public class_357(int x, int y, int width, int height, class_2561 text, double value) {
		this.message = text;
		this.field_22753 = value;
	}

	protected abstract void method_25346();

	protected abstract void method_25344();

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	/** Moves the slider, as a drag does. */
	public void setValue(double value) {
		double old = field_22753;
		field_22753 = Math.max(0.0, Math.min(1.0, value));
		if (old != field_22753) method_25344();
		method_25346();
	}
}
