package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for Minecraft's ItemStack: an item with a count, a damage and enchantment levels. Damage
 * that reaches the item's max damage calls the break callback and empties the stack.
 */
public final class class_1799 {
	private final class_1792 item;
	private int count = 1;
	private int damage;
	/** Enchantment levels on this stack. */
	public final Map<class_1887, Integer> enchantments = new HashMap<>();

	public class_1799(class_1935 item) {
		this.item = item.method_8389();
	}

	public boolean method_7960() {
		return item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public float method_7924(class_2680 state) {
		return method_7909().getMiningSpeedMultiplier(this, state);
	}

	public boolean method_7951(class_2680 state) {
		return method_7909().isSuitableFor(state);
	}

	/** Wears the stack, except for a player in creative. */
	public <T extends class_1657> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (item.getMaxDamage() <= 0 || entity.method_7337()) return;
		damage += amount;
		if (damage >= item.getMaxDamage()) {
			breakCallback.accept(entity);
			count--;
			damage = 0;
		}
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item);
		copy.count = count;
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return method_7909().tags.contains(tag);
	}

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	@Override
	public String toString() {
		return count + " " + method_7909();
	}
}
