package net.minecraft;

/** Stand-in for Minecraft's Blocks: the few blocks the example and the tests build with. */
public final class class_2246 {
	public static final class_2248 AIR = new class_2248("air", 0.0F, false, null);
	public static final class_2248 STONE = new class_2248("stone", 1.5F, true, class_1802.register("stone"),
			class_3481.field_33715);
	public static final class_2248 OBSIDIAN = new class_2248("obsidian", 50.0F, true, class_1802.register("obsidian"),
			class_3481.field_33715, class_3481.field_33717);
	public static final class_2248 BEDROCK = new class_2248("bedrock", -1.0F, false, null);
	public static final class_2248 DIRT = new class_2248("dirt", 0.5F, false, class_1802.register("dirt"),
			class_3481.field_33716);
	public static final class_2248 OAK_LOG = new class_2248("oak_log", 2.0F, false, class_1802.register("oak_log"),
			class_3481.field_33713, class_3481.field_15475);
	public static final class_2248 OAK_LEAVES = new class_2397("oak_leaves");
	/**
	 * The ore drops its raw item on every suitable break here, where Minecraft's loot table also
	 * weighs Fortune and Silk Touch.
	 */
	public static final class_2248 IRON_ORE = new class_2248("iron_ore", 3.0F, true, class_1802.field_33400,
			class_3481.field_33715, class_3481.field_33719, class_3481.field_28988);
	public static final class_2248 GOLD_ORE = new class_2248("gold_ore", 3.0F, true, class_1802.field_33402,
			class_3481.field_33715, class_3481.field_33718, class_3481.field_23062);
	public static final class_2248 EMERALD_ORE = new class_2248("emerald_ore", 3.0F, true, class_1802.field_8687,
			class_3481.field_33715, class_3481.field_33718, class_3481.field_29194);
	public static final class_2248 DIAMOND_ORE = new class_2248("diamond_ore", 3.0F, true, class_1802.field_8477,
			class_3481.field_33715, class_3481.field_33718, class_3481.field_28989);

	private class_2246() {
	}
}
