/*
 * Extends a player's block break on the server to a 3x3 square of further blocks when the held
 * item is in either excavator tag, with the square turned to face where the player looks.
 * onBlockBreak filters the event by the config sneak flag, the held item, m_7500_ and the origin's
 * hardness. It then asks getFacingWithVertical for a direction and get3x3Positions for nine cells.
 * Each qualifying cell other than the origin is broken and wears the tool, while the origin is
 * left to the break that raised the event.
 */
package DraleDex.events;

import DraleDex.config.DraleDexConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "practical_tools_practiced", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ExcavatorsLogic {

    private static final TagKey<Item> IS_EXCAVATOR =
            ItemTags.create(new ResourceLocation("practical_tools_practiced", "is_excavators"));

    private static final TagKey<Item> IS_EXCAVATOR_COMPAT =
            ItemTags.create(new ResourceLocation("practical_tools_practiced", "is_excavators_compat"));

    /**
     * Shared upper bound for the origin and every extra cell; negative values are rejected too, so
     * only hardness from 0 to 15 inclusive passes.
     */
    private static final float MAX_HARDNESS = 15.0f;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = (Level) event.getLevel();

        // Client-side calls and non-server players stop here, since the breaking calls below need
        // a ServerPlayer and a ServerLevel.
        if (!(player instanceof ServerPlayer serverPlayer) || !(level instanceof ServerLevel serverLevel)) {
            return;
        }

        boolean requireSneak = DraleDexConfig.REQUIRE_SNEAKING_3X3.get();
        // Continues only when m_6047_() matches the config flag: with the flag on it must be true,
        // and with the flag off it must be false.
        if ((requireSneak && !player.m_6047_()) || (!requireSneak && player.m_6047_())) {
            return;
        }

        ItemStack heldItem = player.m_21205_();
        boolean isExcavator = heldItem.m_204117_(IS_EXCAVATOR) || heldItem.m_204117_(IS_EXCAVATOR_COMPAT);
        if (!isExcavator || player.m_7500_()) return;

        BlockPos origin = event.getPos();
        BlockState originState = event.getState();
        float originHardness = originState.m_60800_(level, origin);

        // An origin outside 0..15 cancels the whole square, not just one cell.
        if (originHardness < 0.0f || originHardness > MAX_HARDNESS) return;

        Direction facing = getFacingWithVertical(player);
        List<BlockPos> extraPositions = get3x3Positions(origin, facing);

        for (BlockPos pos : extraPositions) {
            if (pos.equals(origin)) continue;

            BlockState state = serverLevel.m_8055_(pos);
            float hardness = state.m_60800_(serverLevel, pos);

            // Cells outside BlockTags.f_144283_, outside the hardness range or failing m_41735_
            // are left in place and cost no durability.
            if (!state.m_204336_(BlockTags.f_144283_) || hardness < 0.0f || hardness > MAX_HARDNESS) continue;
            if (!heldItem.m_41735_(state)) continue;

            // The state and the m_7702_ result are read and handed over before m_7471_ clears the
            // position, so they still describe the block being broken.
            Block.m_49881_(state, serverLevel, pos, serverLevel.m_7702_(pos), serverPlayer, heldItem);
            serverLevel.m_7471_(pos, false);

            // A cell harder than the origin costs ceil(1.5)=2 durability and any other cell costs
            // 1; e.g. origin 0.5 with a cell of 1.5 costs 2.
            float baseDamage = hardness > originHardness ? 1.5f : 1.0f;
            heldItem.m_41622_((int) Math.ceil(baseDamage), serverPlayer, entity -> entity.m_21190_(entity.m_7655_()));
        }
    }

    private static Direction getFacingWithVertical(Player player) {
        float pitch = player.m_146909_();
        // Pitch above 65 gives DOWN and below -65 gives UP; e.g. 70 gives DOWN, while 30 falls
        // through to m_6350_().
        if (pitch > 65.0f) return Direction.DOWN;
        if (pitch < -65.0f) return Direction.UP;
        return player.m_6350_();
    }

    /**
     * Builds the nine cells of the plane across facing, with the origin included at r=0,u=0, which
     * is why the caller skips it. DOWN, and any value not listed, takes the default branch.
     */
    private static List<BlockPos> get3x3Positions(BlockPos origin, Direction facing) {
        List<BlockPos> positions = new ArrayList<>();
        Direction right, up;

        switch (facing) {
            case NORTH -> { right = Direction.WEST; up = Direction.UP; }
            case SOUTH -> { right = Direction.EAST; up = Direction.UP; }
            case EAST -> { right = Direction.NORTH; up = Direction.UP; }
            case WEST -> { right = Direction.SOUTH; up = Direction.UP; }
            case UP -> { right = Direction.EAST; up = Direction.SOUTH; }
            default -> { right = Direction.EAST; up = Direction.NORTH; } // DOWN
        }

        for (int r = -1; r <= 1; r++) {
            for (int u = -1; u <= 1; u++) {
                // For NORTH, r=-1,u=1 steps -1 along WEST, then +1 along UP.
                positions.add(origin.m_5484_(right, r).m_5484_(up, u));
            }
        }
        return positions;
    }
}
