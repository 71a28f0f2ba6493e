/*
 * Extends a player's server-side break of a block in BlockTags.f_13106_ to connected blocks with
 * that tag. This happens when the held item is in the greataxe tag or is registered under this
 * mod's namespace with a path ending in _greataxe. onBlockBreak filters by cancel state, the
 * config sneak flag and m_7500_, then collects connected positions by breadth-first search up to
 * about the configured maximum. It breaks each one except the starting block, costing one
 * durability apiece, until m_41619_ reports true.
 */
package DraleDex.events;

import DraleDex.config.DraleDexConfig;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "practical_tools_practiced", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GreataxeLogic {

    /**
     * Public, so other code can test items against the same tag.
     */
    public static final TagKey<Item> GREATAXE_TAG =
            ItemTags.create(new ResourceLocation("practical_tools_practiced", "greataxe"));

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = (Level) event.getLevel();
        // Only the server side goes on; unlike the hammer and excavator handlers, the player need
        // not be a ServerPlayer.
        if (!(level instanceof ServerLevel serverLevel)) return;

        // A break canceled by an earlier handler on the bus stops the whole chain.
        if (event.isCanceled()) return;

        boolean requireSneak = DraleDexConfig.REQUIRE_SNEAKING_GREATAXE.get();
        if ((requireSneak && !player.m_6047_()) || (!requireSneak && player.m_6047_())) {
            return;
        }

        ItemStack heldItem = player.m_21205_();
        ResourceLocation itemKey = ForgeRegistries.ITEMS.getKey(heldItem.m_41720_());
        // Fallback match by registry name: e.g. practical_tools_practiced:stone_greataxe passes,
        // while another namespace or a path without the suffix fails, and so does a null key.
        boolean isGreataxeByName = itemKey != null &&
                itemKey.m_135827_().equals("practical_tools_practiced") &&
                itemKey.m_135815_().endsWith("_greataxe");

        boolean isGreataxe = heldItem.m_204117_(GREATAXE_TAG) || isGreataxeByName;

        if (!isGreataxe || player.m_7500_()) return;

        BlockPos initialPos = event.getPos();
        BlockState initialState = event.getState();

        if (!initialState.m_204336_(BlockTags.f_13106_)) return;

        Set<BlockPos> logsToBreak = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();
        queue.add(initialPos);
        // The start is marked visited before the search so it is never queued a second time.
        logsToBreak.add(initialPos);

        // The cap is checked only before each poll, while one poll can add up to 26 positions, so
        // the set can end somewhat above maxBlocks; the count includes the start.
        int maxBlocks = DraleDexConfig.GREATAXE_MAX_BLOCKS.get();

        // Flood fill through all 26 neighbours to collect connected logs
        while (!queue.isEmpty() && logsToBreak.size() < maxBlocks) {
            BlockPos currentPos = queue.poll();
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        // The offset (0,0,0) returns currentPos, which is already in the set, so
                        // it adds nothing.
                        BlockPos neighborPos = currentPos.m_7918_(x, y, z);
                        BlockState neighborState = serverLevel.m_8055_(neighborPos);

                        // Checking the set before adding keeps each log queued once, and that is
                        // what lets the search end.
                        if (!logsToBreak.contains(neighborPos) && neighborState.m_204336_(BlockTags.f_13106_)) {
                            logsToBreak.add(neighborPos);
                            queue.add(neighborPos);
                        }
                    }
                }
            }
        }

        // HashSet order is unspecified, so if the tool wears out partway, the logs left standing
        // are not chosen by distance from the start.
        for (BlockPos posToBreak : logsToBreak) {
            if (posToBreak.equals(initialPos)) continue;

            BlockState stateToBreak = serverLevel.m_8055_(posToBreak);
            // The state and block entity are read before m_7471_ clears the position.
            BlockEntity blockEntity = serverLevel.m_7702_(posToBreak);

            Block.m_49881_(stateToBreak, serverLevel, posToBreak, blockEntity, player, heldItem);
            serverLevel.m_7471_(posToBreak, false);
            heldItem.m_41622_(1, player, entity -> entity.m_21190_(player.m_7655_()));

            // Stops as soon as m_41619_() is true after wear, leaving the remaining logs in place.
            if (heldItem.m_41619_()) break;
        }
    }
}
