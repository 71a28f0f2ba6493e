/*
 * Turns one player block break on the server into an area break, chosen by the kind of tool held.
 * Hammers and excavators break a 3x3 plane around the origin, set by where the player looks. The
 * greataxe fells the logs joined to the broken one, found by a breadth-first scan, and can also
 * clear leaves next to them. onBlockBreak is the entry point and returns true on every path, so
 * the original break always goes ahead while the extra blocks are broken here. Each extra block
 * must pass isAllowed, and the static isLooping flag is set around both loops and cleared in
 * finally.
 */
package DraleDex.events;

import DraleDex.config.DraleDexConfig;
import DraleDex.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public class ToolsBreakHandler {

    /**
     * A block whose hardness is negative or above this is skipped by the 3x3 break; if the origin
     * itself fails the check, the whole area break is cancelled.
     */
    private static final float MAX_HARDNESS = 15.0F;
    /**
     * A bonus drops only when the random float is below this, so about one roll in four succeeds.
     */
    private static final float ORE_BONUS_CHANCE = 0.25F;
    /**
     * Seed leaves start at depth 1 and a leaf at this depth is not explored further, so expansion
     * reaches at most five steps past the seeds.
     */
    private static final int LEAF_RANGE = 6;
    private static final int MAX_LEAVES = 1024;

    /**
     * Pairs the block tag that qualifies for a bonus with a template stack; dropBonusOre drops a
     * copy of the template, never the template itself.
     */
    private record OreBonus(class_6862<class_2248> oreTag, class_1799 bonusDrop) {}

    /**
     * Chooses the bonus from the held tool's path prefix. Any other path returns null, which
     * dropBonusOre treats as no bonus.
     */
    private static OreBonus resolveOreBonus(String path) {
        if (path.startsWith("netherite_iron_"))
            return new OreBonus(class_3481.field_28988, new class_1799(class_1802.field_33400));
        if (path.startsWith("netherite_gold_"))
            return new OreBonus(class_3481.field_23062, new class_1799(class_1802.field_33402));
        if (path.startsWith("netherite_emerald_"))
            return new OreBonus(class_3481.field_29194, new class_1799(class_1802.field_8687));
        if (path.startsWith("netherite_diamond_"))
            return new OreBonus(class_3481.field_28989, new class_1799(class_1802.field_8477));
        return null;
    }

    private static boolean cfgSneak3x3() { return DraleDexConfig.data.requireSneakingFor3x3; }
    private static boolean cfgSneakGreataxe() { return DraleDexConfig.data.requireSneakingForGreataxe; }
    private static int cfgMaxLogs() { return DraleDexConfig.data.greataxeMaxBlocks; }
    private static DraleDexConfig.LeavesMode cfgLeavesMode() { return DraleDexConfig.data.greataxeLeavesMode; }
    private static boolean cfgNoParticles() { return DraleDexConfig.data.disableBreakParticles; }

    /**
     * Refuses when the player-side check on the current game mode returns true, then asks the
     * Fabric BEFORE break listeners; false from any listener also leaves the block in place.
     */
    private static boolean isAllowed(class_1937 world, class_3222 player, class_2338 pos, class_2680 state) {
        if (player.method_21701(world, pos, player.field_13974.method_14257())) return false;
        return PlayerBlockBreakEvents.BEFORE.invoker()
                .beforeBlockBreak(world, player, pos, state, world.method_8321(pos));
    }

    // Set while the extra blocks are being broken so those breaks don't start another area break.
    private static boolean isLooping = false;

    /**
     * Skips the area logic when method_8608 is true, during a nested break, when method_7337 is
     * true, for players who are not server players, and for items with no tool kind; each of these
     * paths still returns true.
     */
    public static boolean onBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (world.method_8608() || isLooping || player.method_7337()) return true;
        if (!(player instanceof class_3222 serverPlayer)) return true;

        class_1799 held = player.method_6047();
        ToolUtil.Kind kind = ToolUtil.kindOf(held);
        if (kind == null) return true;

        switch (kind) {
            case HAMMER, EXCAVATOR -> {
                // The sneak state must match the config, so with sneaking required a non-sneaking
                // player gets only the normal break, and with it not required sneaking does the
                // same.
                if (sneakMismatch(cfgSneak3x3(), player)) return true;
                if (ToolUtil.canBreak(held, state)) handle3x3(world, serverPlayer, pos, state, held);
            }
            case GREATAXE -> {
                if (sneakMismatch(cfgSneakGreataxe(), player)) return true;
                // Felling starts only on a block with this tag, the same tag scanTree follows.
                if (state.method_26164(class_3481.field_15475)) handleGreataxe(world, serverPlayer, pos, held);
            }
            default -> {}
        }
        return true;
    }

    /**
     * True when sneak state and requirement differ; for example, required and not sneaking gives
     * true, which skips the area break.
     */
    private static boolean sneakMismatch(boolean requireSneak, class_1657 player) {
        return requireSneak != player.method_18276();
    }

    private static void handle3x3(class_1937 world, class_3222 player, class_2338 origin, class_2680 originState, class_1799 held) {
        // The origin's hardness gates the whole area and is also the threshold for the extra
        // durability cost further down.
        float originHardness = originState.method_26214(world, origin);
        if (originHardness < 0 || originHardness > MAX_HARDNESS) return;

        isLooping = true;
        try {
            // A silk touch level above zero stops every bonus roll in dropBonusOre.
            OreBonus bonus = resolveOreBonus(ToolUtil.pathOf(held));
            boolean silk = class_1890.method_8225(class_1893.field_9099, held) > 0;

            // The origin gets its own bonus roll even though its regular drop comes from the
            // normal break, once the other listeners allow that break too.
            if (bonus != null && isAllowed(world, player, origin, originState))
                dropBonusOre(world, origin, originState, bonus, silk);

            // The nine positions lie in a plane facing the player; the origin is skipped because
            // the normal break already handles it.
            for (class_2338 pos : get3x3Positions(origin, getFacingWithVertical(player))) {
                // Stops once the tool stack is empty, so the blocks left after the tool breaks
                // stay standing.
                if (held.method_7960()) break;
                if (pos.equals(origin)) continue;

                class_2680 state = world.method_8320(pos);
                if (state.method_26215()) continue;
                float hardness = state.method_26214(world, pos);
                if (hardness < 0 || hardness > MAX_HARDNESS) continue;
                if (!ToolUtil.canBreak(held, state)) continue;

                // A neighbour harder than the origin costs one extra durability. For example,
                // hardness 3 next to an origin of 1.5 costs 2. Only a broken block rolls its bonus.
                if (breakBlock(world, player, pos, state, held, hardness > originHardness ? 1 : 0))
                    dropBonusOre(world, pos, state, bonus, silk);
            }
        } finally {
            isLooping = false;
        }
    }

    private record TreeScan(Set<class_2338> logs, Set<class_2338> leaves) {}

    private static void handleGreataxe(class_1937 world, class_3222 player, class_2338 origin, class_1799 held) {
        // Clamps the configured limit to 1..2000. A configured 0 becomes 1, which admits only the
        // origin, so no extra logs break.
        int max = Math.max(1, Math.min(2000, cfgMaxLogs()));
        DraleDexConfig.LeavesMode mode = cfgLeavesMode();

        // Leaves next to logs are always collected, because a scan that finds none returns null;
        // ALL mode also grows them outward.
        TreeScan scan = scanTree(world, origin, max, mode == DraleDexConfig.LeavesMode.ALL);
        // If no scanned log has a natural leaf beside it, the blocks are not treated as a tree and
        // nothing extra is broken.
        if (scan == null) return;

        isLooping = true;
        try {
            for (class_2338 pos : scan.logs()) {
                if (held.method_7960()) break;
                if (pos.equals(origin)) continue;

                class_2680 state = world.method_8320(pos);
                // Logs are checked only by tier, not by hardness or canBreak, and each costs
                // exactly one durability.
                if (!ToolUtil.isTierEnough(held, state)) continue;
                breakBlock(world, player, pos, state, held, 0);
            }

            // breakLeaf re-reads every position, because logs broken earlier can change what
            // stands there.
            if (mode != DraleDexConfig.LeavesMode.NONE) {
                for (class_2338 pos : scan.leaves()) {
                    if (held.method_7960()) break;
                    breakLeaf(world, player, pos, held);
                }
            }
        } finally {
            isLooping = false;
        }
    }

    /**
     * Requires the leaves tag, and rejects a leaf whose field_11200 boolean is true; a leaf
     * without that property still counts.
     */
    private static boolean isNaturalLeaf(class_2680 state) {
        if (!state.method_26164(class_3481.field_15503)) return false;
        return !state.method_28498(class_2397.field_11200) || !state.method_11654(class_2397.field_11200);
    }

    /**
     * Breadth-first search over all 26 neighbours, diagonals included, so logs that touch only at
     * an edge or corner still join the tree.
     */
    private static TreeScan scanTree(class_1937 world, class_2338 origin, int maxLogs, boolean allLeaves) {
        Set<class_2338> logs = new HashSet<>();
        Set<class_2338> leaves = new HashSet<>();
        Queue<class_2338> queue = new LinkedList<>();
        logs.add(origin);
        queue.add(origin);

        // Both this check and the one before logs.add keep the log set at or below maxLogs.
        while (!queue.isEmpty() && logs.size() < maxLogs) {
            class_2338 current = queue.poll();

            for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
                if (x == 0 && y == 0 && z == 0) continue;
                class_2338 n = current.method_10069(x, y, z);
                class_2680 ns = world.method_8320(n);

                // Leaves are recorded around every processed log but are never queued here; only
                // logs are explored.
                if (isNaturalLeaf(ns)) leaves.add(n);
                if (ns.method_26164(class_3481.field_15475) && logs.size() < maxLogs && logs.add(n)) queue.add(n);
            }
        }

        if (leaves.isEmpty()) return null;
        if (allLeaves) expandLeaves(world, leaves);
        return new TreeScan(logs, leaves);
    }

    /**
     * Grows the leaf set through natural leaves that share a face, recording each new leaf's depth
     * from the seed set.
     */
    private static void expandLeaves(class_1937 world, Set<class_2338> leaves) {
        Map<class_2338, Integer> depth = new HashMap<>();
        Queue<class_2338> queue = new LinkedList<>();
        for (class_2338 l : leaves) { depth.put(l, 1); queue.add(l); }

        // The cap is checked only before each poll, and one round can add up to six leaves, so the
        // set can end a few entries above MAX_LEAVES.
        while (!queue.isEmpty() && leaves.size() < MAX_LEAVES) {
            class_2338 current = queue.poll();
            int d = depth.get(current);
            if (d >= LEAF_RANGE) continue;

            for (class_2350 dir : class_2350.values()) {
                class_2338 n = current.method_10093(dir);
                // Leaves already in the set are skipped, so no position is queued twice.
                if (leaves.contains(n)) continue;
                if (isNaturalLeaf(world.method_8320(n))) {
                    leaves.add(n);
                    depth.put(n, d + 1);
                    queue.add(n);
                }
            }
        }
    }

    /**
     * Breaks one extra block by hand: permission, effects, drops computed with the held tool,
     * removal, statistic, exhaustion and durability. It returns false only when isAllowed refuses,
     * and the 3x3 loop then skips the bonus roll.
     */
    private static boolean breakBlock(class_1937 world, class_3222 player, class_2338 pos, class_2680 state,
                                      class_1799 held, int extraDamage) {
        if (!isAllowed(world, player, pos, state)) return false;

        // The block entity is read before the block is removed, so the drop call still receives
        // it.
        class_2586 blockEntity = world.method_8321(pos);
        playBreakEffects(world, pos, state);

        class_2248.method_9511(state, world, pos, blockEntity, player, held);
        world.method_8650(pos, false);

        player.method_7259(class_3468.field_15427.method_14956(state.method_26204()));
        player.method_7322(0.005F);
        // The cost is 1 plus extraDamage, for example 2 for a neighbour harder than the origin;
        // the callback runs if this damage breaks the stack.
        held.method_7956(1 + extraDamage, player, p -> p.method_20236(class_1268.field_5808));
        return true;
    }

    /**
     * Unlike breakBlock, removes the leaf without spending durability or adding the statistic or
     * exhaustion.
     */
    private static void breakLeaf(class_1937 world, class_3222 player, class_2338 pos, class_1799 held) {
        class_2680 state = world.method_8320(pos);
        if (!isNaturalLeaf(state)) return;
        if (!isAllowed(world, player, pos, state)) return;

        playBreakEffects(world, pos, state);
        class_2248.method_9511(state, world, pos, world.method_8321(pos), player, held);
        world.method_8650(pos, false);
    }

    private static void playBreakEffects(class_1937 world, class_2338 pos, class_2680 state) {
        // With particles on, the world event is sent with the state's raw id. Otherwise only the
        // break sound plays, at (volume + 1) / 2 and pitch × 0.8; a volume of 1.0 stays 1.0 and a
        // pitch of 1.0 becomes 0.8.
        if (!cfgNoParticles()) {
            world.method_20290(2001, pos, class_2248.method_9507(state));
            return;
        }
        class_2498 st = state.method_26231();
        world.method_8396(null, pos, st.method_10595(), class_3419.field_15245,
                (st.method_10597() + 1.0F) / 2.0F, st.method_10599() * 0.8F);
    }

    private static void dropBonusOre(class_1937 world, class_2338 pos, class_2680 state, OreBonus bonus, boolean silk) {
        // A drop needs a bonus, no silk touch, a block in the bonus tag and a roll below 0.25. The
        // stack is copied so the shared template never reaches the world.
        if (bonus == null || silk) return;
        if (!state.method_26164(bonus.oreTag())) return;
        if (world.field_9229.method_43057() >= ORE_BONUS_CHANCE) return;
        class_2248.method_9577(world, pos, bonus.bonusDrop().method_7972());
    }

    /**
     * Beyond 65 degrees of pitch either way a vertical direction is returned, so a steep look
     * breaks a horizontal layer; for example, pitch 30 keeps the horizontal facing.
     */
    private static class_2350 getFacingWithVertical(class_1657 player) {
        float pitch = player.method_36455();
        if (pitch > 65) return class_2350.field_11033;
        if (pitch < -65) return class_2350.field_11036;
        return player.method_5735();
    }

    /**
     * Picks two axes at right angles to the facing and steps -1..1 along each, giving nine
     * positions with the origin at index 4 (r = 0, u = 0).
     */
    private static List<class_2338> get3x3Positions(class_2338 origin, class_2350 facing) {
        class_2350 right, up;
        switch (facing) {
            case field_11043 -> { right = class_2350.field_11039; up = class_2350.field_11036; }
            case field_11035 -> { right = class_2350.field_11034; up = class_2350.field_11036; }
            case field_11034 -> { right = class_2350.field_11043; up = class_2350.field_11036; }
            case field_11039 -> { right = class_2350.field_11035; up = class_2350.field_11036; }
            case field_11036 -> { right = class_2350.field_11034; up = class_2350.field_11035; }
            case field_11033 -> { right = class_2350.field_11034; up = class_2350.field_11043; }
            default          -> { right = class_2350.field_11034; up = class_2350.field_11043; }
        }

        List<class_2338> positions = new ArrayList<>(9);
        for (int r = -1; r <= 1; r++) {
            for (int u = -1; u <= 1; u++) {
                positions.add(origin.method_10079(right, r).method_10079(up, u));
            }
        }
        return positions;
    }
}
