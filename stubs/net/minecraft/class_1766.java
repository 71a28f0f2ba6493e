package net.minecraft;

/**
 * Stand-in for Minecraft's MiningToolItem: max damage is the material's durability; the material's
 * speed on blocks in its mineable tag, else 1.0; suitable for those blocks when the level rule holds.
 */
public class class_1766 extends class_1792 {
	private final class_1832 material;
	private final class_6862<class_2248> effectiveBlocks;

	protected class_1766(class_1832 material, class_6862<class_2248> effectiveBlocks, class_1793 settings) {
		super(settings.maxDamage(material.method_8025()));
		this.material = material;
		this.effectiveBlocks = effectiveBlocks;
	}

	@Override
	public float getMiningSpeedMultiplier(class_1799 stack, class_2680 state) {
		return state.method_26164(effectiveBlocks) ? material.method_8027() : 1.0F;
	}

	@Override
	public boolean isSuitableFor(class_2680 state) {
		int level = material.method_8024();
		if (level < 3 && state.method_26164(class_3481.field_33717)) return false;
		if (level < 2 && state.method_26164(class_3481.field_33718)) return false;
		if (level < 1 && state.method_26164(class_3481.field_33719)) return false;
		return state.method_26164(effectiveBlocks);
	}
}
