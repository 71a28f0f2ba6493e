/*
 * Creates the mod's tool items, registers them and an item group that lists them, then loads the
 * config and hooks block breaking. onInitialize fills the insertion-ordered ITEMS map, registers
 * every entry under the MODID namespace, and then registers the group. PRACTICAL_TOOLS_TAB is
 * built when the class loads, before ITEMS has any entries, so it reads ITEMS only through lambdas
 * that run later. The client classes read the same ITEMS map to attach a GUI model to each item.
 */
package DraleDex;

import DraleDex.config.DraleDexConfig;
import DraleDex.events.ToolsBreakHandler;
import DraleDex.items.DiamondExcavator;
import DraleDex.items.DiamondGreataxe;
import DraleDex.items.DiamondHammer;
import DraleDex.items.GoldenExcavator;
import DraleDex.items.GoldenGreataxe;
import DraleDex.items.GoldenHammer;
import DraleDex.items.IronExcavator;
import DraleDex.items.IronGreataxe;
import DraleDex.items.IronHammer;
import DraleDex.items.NetheriteDiamondExcavator;
import DraleDex.items.NetheriteDiamondGreataxe;
import DraleDex.items.NetheriteDiamondHammer;
import DraleDex.items.NetheriteEmeraldExcavator;
import DraleDex.items.NetheriteEmeraldGreataxe;
import DraleDex.items.NetheriteEmeraldHammer;
import DraleDex.items.NetheriteExcavator;
import DraleDex.items.NetheriteGoldExcavator;
import DraleDex.items.NetheriteGoldGreataxe;
import DraleDex.items.NetheriteGoldHammer;
import DraleDex.items.NetheriteGreataxe;
import DraleDex.items.NetheriteHammer;
import DraleDex.items.NetheriteIronExcavator;
import DraleDex.items.NetheriteIronGreataxe;
import DraleDex.items.NetheriteIronHammer;
import DraleDex.items.StoneExcavator;
import DraleDex.items.StoneGreataxe;
import DraleDex.items.StoneHammer;
import DraleDex.items.WoodenExcavator;
import DraleDex.items.WoodenGreataxe;
import DraleDex.items.WoodenHammer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class DraleDexFabric implements ModInitializer {
    public static final String MODID = "practical_tools_practiced";
    /**
     * The twelve netherite variant items are created only when a mod with this id is loaded.
     */
    public static final String COMPAT_MODID = "advancednetherite";

    /**
     * Keeps insertion order, which becomes both the registration order and the order of entries in
     * the group. It holds 18 items, or 30 with the compat mod, and it is filled only during
     * onInitialize.
     */
    public static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();

    /**
     * The factory runs at once, so the item is constructed here but reaches the game only in the
     * loop in onInitialize. A repeated id would replace the earlier item while keeping that item's
     * place in the order.
     */
    private static void register(String id, Supplier<class_1792> factory) {
        ITEMS.put(id, factory.get());
    }

    /**
     * The icon and entries lambdas read ITEMS lazily, so they must not run before onInitialize has
     * filled the map. "iron_hammer" is registered whether or not the compat mod is present, so the
     * icon lookup finds an item. Entries are added in ITEMS order, so wooden tools come first and
     * compat tiers come last.
     */
    public static final class_1761 PRACTICAL_TOOLS_TAB = FabricItemGroup.builder()
            .method_47321(class_2561.method_43473()
                    .method_10852(class_2561.method_43470("\ue000")
                            .method_27694(style -> style
                                    .method_27704(new class_2960(MODID, "tab_title"))
                                    .method_36139(0xFFFFFF))))
            .method_47320(() -> new class_1799(ITEMS.get("iron_hammer")))
            .method_47317((parameters, output) -> ITEMS.values().forEach(output::method_45421))
            .method_47324();

    @Override
    public void onInitialize() {
        register("wooden_hammer", WoodenHammer::new);
        register("wooden_greataxe", WoodenGreataxe::new);
        register("wooden_excavator", WoodenExcavator::new);

        register("stone_hammer", StoneHammer::new);
        register("stone_greataxe", StoneGreataxe::new);
        register("stone_excavator", StoneExcavator::new);

        register("iron_hammer", IronHammer::new);
        register("iron_greataxe", IronGreataxe::new);
        register("iron_excavator", IronExcavator::new);

        register("golden_hammer", GoldenHammer::new);
        register("golden_greataxe", GoldenGreataxe::new);
        register("golden_excavator", GoldenExcavator::new);

        register("diamond_hammer", DiamondHammer::new);
        register("diamond_greataxe", DiamondGreataxe::new);
        register("diamond_excavator", DiamondExcavator::new);

        register("netherite_hammer", NetheriteHammer::new);
        register("netherite_greataxe", NetheriteGreataxe::new);
        register("netherite_excavator", NetheriteExcavator::new);

        // This check happens once at startup, so whether the compat items exist cannot change
        // while the game runs.
        if (FabricLoader.getInstance().isModLoaded(COMPAT_MODID)) {
            register("netherite_iron_hammer", NetheriteIronHammer::new);
            register("netherite_iron_greataxe", NetheriteIronGreataxe::new);
            register("netherite_iron_excavator", NetheriteIronExcavator::new);

            register("netherite_gold_hammer", NetheriteGoldHammer::new);
            register("netherite_gold_greataxe", NetheriteGoldGreataxe::new);
            register("netherite_gold_excavator", NetheriteGoldExcavator::new);

            register("netherite_emerald_hammer", NetheriteEmeraldHammer::new);
            register("netherite_emerald_greataxe", NetheriteEmeraldGreataxe::new);
            register("netherite_emerald_excavator", NetheriteEmeraldExcavator::new);

            register("netherite_diamond_hammer", NetheriteDiamondHammer::new);
            register("netherite_diamond_greataxe", NetheriteDiamondGreataxe::new);
            register("netherite_diamond_excavator", NetheriteDiamondExcavator::new);
        }

        // Each key becomes an identifier in the MODID namespace. For example, "iron_hammer"
        // becomes practical_tools_practiced:iron_hammer.
        for (Map.Entry<String, class_1792> entry : ITEMS.entrySet()) {
            class_2378.method_10230(class_7923.field_41178, new class_2960(MODID, entry.getKey()), entry.getValue());
        }
        // The group is registered after every item, under
        // practical_tools_practiced:practical_tools_tab.
        class_2378.method_10230(class_7923.field_44687, new class_2960(MODID, "practical_tools_tab"), PRACTICAL_TOOLS_TAB);


        // Loading happens before the handler below is registered, so DraleDexConfig.data is filled
        // before any break event can reach ToolsBreakHandler.
        DraleDexConfig.load();

        // Fabric's BEFORE callback runs before a player breaks a block, and a false return cancels
        // the break.
        PlayerBlockBreakEvents.BEFORE.register(ToolsBreakHandler::onBlockBreak);
    }
}
