package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's World: a map of block states (air elsewhere), with the drops, world
 * events and sounds it got, and a seedable random. It holds no block entities.
 */
public class class_1937 implements class_1922 {
	public final class_5819 field_9229 = new class_5819();
	public final List<class_1799> drops = new ArrayList<>();
	public final List<WorldEvent> events = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public boolean isClient;
	private final Map<class_2338, class_2680> states = new HashMap<>();

	public record WorldEvent(int id, class_2338 pos, int data) {
	}

	public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public boolean method_8608() {
		return isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.AIR.getDefaultState());
	}

	public void setBlockState(class_2338 pos, class_2680 state) {
		states.put(pos, state);
	}

	public class_2586 method_8321(class_2338 pos) {
		return null;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		return states.remove(pos) != null;
	}

	public void method_20290(int eventId, class_2338 pos, int data) {
		events.add(new WorldEvent(eventId, pos, data));
	}

	/**
	 * The except player is ignored: each call records one sound, where Minecraft leaves that
	 * player out of those who hear it.
	 */
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume,
			float pitch) {
		sounds.add(new Sound(pos, sound, category, volume, pitch));
	}
}
