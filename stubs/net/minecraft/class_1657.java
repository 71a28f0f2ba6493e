package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's PlayerEntity: its hand, sneaking, pitch, facing, stats and exhaustion. */
public abstract class class_1657 {
	public final class_1937 world;
	public class_1799 mainHand = new class_1799(class_1802.field_8162);
	public boolean sneaking;
	public float pitch;
	public class_2350 facing = class_2350.field_11043;
	public final Map<class_3445<?>, Integer> stats = new HashMap<>();
	public float exhaustion;

	protected class_1657(class_1937 world) {
		this.world = world;
	}

	public abstract boolean method_7337();

	public class_1799 method_6047() {
		return mainHand;
	}

	public boolean method_18276() {
		return sneaking;
	}

	public float method_36455() {
		return pitch;
	}

	public class_2350 method_5735() {
		return facing;
	}

	public void method_7259(class_3445<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public void method_7322(float exhaustion) {
		this.exhaustion += exhaustion;
	}

	/** Tells the client to show the tool breaking; there is no client to tell here. */
	public void method_20236(class_1268 hand) {
	}

	public boolean method_21701(class_1937 world, class_2338 pos, class_1934 gameMode) {
		return gameMode == class_1934.ADVENTURE || gameMode == class_1934.SPECTATOR;
	}
}
