package net.minecraft;

/** Stand-in for Minecraft's BlockTags: the tags the mod and the mining tools read. */
public final class class_3481 {
	public static final class_6862<class_2248> field_15475 = of("logs");
	public static final class_6862<class_2248> field_15503 = of("leaves");
	public static final class_6862<class_2248> field_28988 = of("iron_ores");
	public static final class_6862<class_2248> field_23062 = of("gold_ores");
	public static final class_6862<class_2248> field_29194 = of("emerald_ores");
	public static final class_6862<class_2248> field_28989 = of("diamond_ores");
	public static final class_6862<class_2248> field_33713 = of("mineable/axe");
	public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
	public static final class_6862<class_2248> field_33716 = of("mineable/shovel");
	public static final class_6862<class_2248> field_33717 = of("needs_diamond_tool");
	public static final class_6862<class_2248> field_33718 = of("needs_iron_tool");
	public static final class_6862<class_2248> field_33719 = of("needs_stone_tool");

	private class_3481() {
	}

	/**
	 * Only the id is kept here. Membership comes from each block's own tag set, not from data-pack
	 * tag files as in Minecraft.
	 */
	private static class_6862<class_2248> of(String path) {
		return new class_6862<>(new class_2960("minecraft", path));
	}
}
