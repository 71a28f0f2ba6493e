package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/** Stand-in for Minecraft's MutableText: a literal or a translation key with arguments, siblings and a style. */
public final class class_5250 implements class_2561 {
	public final String literal;
	public final String key;
	public final Object[] args;
	public final List<class_2561> siblings = new ArrayList<>();
	public class_2583 style = class_2583.EMPTY;

	class_5250(String literal, String key, Object... args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
		style = styleUpdater.apply(style);
		return this;
	}
}
