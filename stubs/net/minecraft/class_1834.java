package net.minecraft;

/** Stand-in for Minecraft's ToolMaterials: level, durability, speed, attack damage, enchantability. */
public enum class_1834 implements class_1832 {
	field_8922(0, 59, 2.0F, 0.0F, 15),
	field_8927(1, 131, 4.0F, 1.0F, 5),
	field_8923(2, 250, 6.0F, 2.0F, 14),
	field_8930(3, 1561, 8.0F, 3.0F, 10),
	field_8929(0, 32, 12.0F, 0.0F, 22),
	field_22033(4, 2031, 9.0F, 4.0F, 15);

	private final int level;
	private final int durability;
	private final float speed;
	private final float attackDamage;
	private final int enchantability;

	class_1834(int level, int durability, float speed, float attackDamage, int enchantability) {
		this.level = level;
		this.durability = durability;
		this.speed = speed;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
	}

	@Override
	public int method_8025() {
		return durability;
	}

	@Override
	public float method_8027() {
		return speed;
	}

	@Override
	public float method_8028() {
		return attackDamage;
	}

	@Override
	public int method_8024() {
		return level;
	}

	@Override
	public int method_8026() {
		return enchantability;
	}

	/** No caller asks a vanilla material for its repair items, so none are held here. */
	@Override
	public class_1856 method_8023() {
		return class_1856.field_9017;
	}
}
