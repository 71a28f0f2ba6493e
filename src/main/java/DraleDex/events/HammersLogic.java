/*
 * Applies the same 3x3 extension of a break as the excavator handler, for items in the hammer tags
 * and cells in BlockTags.f_144282_, with a chance of an extra Items.f_42415_ drop. onBlockBreak
 * filters by server side, the config sneak flag, the held item, m_7500_ and origin hardness. It
 * then decides once whether extra drops apply: the item must be in the compat tag or contain
 * "netherite_hammer" in its toString, and carry no level of Enchantments.f_44985_. The origin and
 * each extra cell in BlockTags.f_144259_ then roll separately before the cells are broken and the
 * tool is worn.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "practical_tools_practiced", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HammersLogic {

    private static final TagKey<Item> IS_HAMMER =
            ItemTags.create(new ResourceLocation("practical_tools_practiced", "is_hammer"));

    /**
     * Items in this tag qualify for the extra drop whatever their name.
     */
    private static final TagKey<Item> IS_HAMMER_COMPAT =
            ItemTags.create(new ResourceLocation("practical_tools_practiced", "is_hammer_compat"));

    /**
     * Both the origin and the extra cells must fall within 0 to 15 inclusive.
     */
    private static final float MAX_HARDNESS = 15.0f;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = (Level) event.getLevel();

        if (!(player instanceof ServerPlayer serverPlayer) || !(level instanceof ServerLevel serverLevel)) {
            return;
        }

        boolean requireSneak = DraleDexConfig.REQUIRE_SNEAKING_3X3.get();
        // Continues only when m_6047_() equals the config flag.
        if ((requireSneak && !player.m_6047_()) || (!requireSneak && player.m_6047_())) {
            return;
        }

        ItemStack heldItem = player.m_21205_();
        boolean isHammer = heldItem.m_204117_(IS_HAMMER) || heldItem.m_204117_(IS_HAMMER_COMPAT);
        if (!isHammer || player.m_7500_()) return;

        BlockPos origin = event.getPos();
        BlockState originState = event.getState();
        float originHardness = originState.m_60800_(level, origin);

        if (originHardness < 0.0f || originHardness > MAX_HARDNESS) return;

        // Any level above zero counts, so level 1 and level 3 behave the same.
        boolean hasSilkTouch = EnchantmentHelper.m_44843_(Enchantments.f_44985_, heldItem) > 0;

        // Matches on the item's toString text, so an item outside the compat tag also qualifies if
        // that text contains netherite_hammer.
        boolean isSpecialNetheriteHammer = heldItem.m_204117_(IS_HAMMER_COMPAT) ||
                heldItem.m_41720_().toString().contains("netherite_hammer");

        boolean canDropExtraDiamond = isSpecialNetheriteHammer && !hasSilkTouch;

        // The origin rolls here because the loop below skips it; a value from m_188501_() below
        // 0.25 drops one Items.f_42415_ stack at the origin on top of its normal drops.
        if (canDropExtraDiamond && originState.m_204336_(BlockTags.f_144259_) && serverLevel.f_46441_.m_188501_() < 0.25f) {
            Block.m_49840_(serverLevel, origin, new ItemStack(Items.f_42415_));
        }

        Direction facing = getFacingWithVertical(player);
        List<BlockPos> extraPositions = get3x3Positions(origin, facing);

        for (BlockPos pos : extraPositions) {
            if (pos.equals(origin)) continue;

            BlockState state = serverLevel.m_8055_(pos);
            float hardness = state.m_60800_(serverLevel, pos);

            // Cells outside BlockTags.f_144282_, outside the hardness range or failing m_41735_
            // are left untouched and cost no durability.
            if (!state.m_204336_(BlockTags.f_144282_) || hardness < 0.0f || hardness > MAX_HARDNESS) continue;
            if (!heldItem.m_41735_(state)) continue;

            // Each cell rolls on its own, so a full square gives at most nine rolls counting the
            // origin; the extra stack drops before the block is removed.
            if (canDropExtraDiamond && state.m_204336_(BlockTags.f_144259_) && serverLevel.f_46441_.m_188501_() < 0.25f) {
                Block.m_49840_(serverLevel, pos, new ItemStack(Items.f_42415_));
            }

            Block.m_49881_(state, serverLevel, pos, serverLevel.m_7702_(pos), serverPlayer, heldItem);
            serverLevel.m_7471_(pos, false);

            // A cell harder than the origin costs ceil(1.5)=2 durability and any other costs 1;
            // e.g. origin 1.5 with a 3.0 cell costs 2.
            float baseDamage = hardness > originHardness ? 1.5f : 1.0f;
            heldItem.m_41622_((int) Math.ceil(baseDamage), serverPlayer, entity -> entity.m_21190_(entity.m_7655_()));
        }
    }

    private static Direction getFacingWithVertical(Player player) {
        float pitch = player.m_146909_();
        // Pitch above 65 gives DOWN and below -65 gives UP; anything between uses m_6350_().
        if (pitch > 65.0f) return Direction.DOWN;
        if (pitch < -65.0f) return Direction.UP;
        return player.m_6350_();
    }

    /**
     * Same layout as the excavator's: nine cells in the plane across facing, with the origin at
     * r=0,u=0, and DOWN falling to the default branch.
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
            default -> { right = Direction.EAST; up = Direction.NORTH; }
        }

        for (int r = -1; r <= 1; r++) {
            for (int u = -1; u <= 1; u++) {
                positions.add(origin.m_5484_(right, r).m_5484_(up, u));
            }
        }
        return positions;
    }
}
