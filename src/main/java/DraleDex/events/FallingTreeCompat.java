package DraleDex.events;

import DraleDex.util.ToolUtil;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Compatibility hook for the "fallingtree" mod.
 *
 * When fallingtree is loaded and a log is being broken with an axe-like tool
 * that is not our Greataxe, the break is slowed in proportion to how many logs
 * sit directly above the broken one (capped), so a stump is cheap and a tall
 * trunk is heavily slowed. When fallingtree is not loaded, or the tool is our
 * own Greataxe, it does nothing.
 */
@Mod.EventBusSubscriber(modid = "practical_tools_practiced", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FallingTreeCompat {

    /**
     * Bounds the upward scan per event and caps the speed divisor at 50.
     */
    private static final int MAX_LOGS = 64;
    /** Cached result of the fallingtree mod check. */
    private static Boolean loaded;

    private static boolean fallingTreeLoaded() {
        if (loaded == null) {
            // The first answer is cached for good, including false when ModList is not yet
            // available.
            loaded = ModList.get() != null && ModList.get().isLoaded("fallingtree");
        }
        return loaded;
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        if (!fallingTreeLoaded()) return;
        BlockState state = event.getState();
        if (!state.m_204336_(BlockTags.f_13106_)) return;

        Player player = event.getEntity();
        ItemStack held = player.m_21205_();
        if (held.m_41619_()) return;

        // The Greataxe is excluded even if it would also pass the axe checks below.
        boolean ownGreataxe = ToolUtil.kindOf(held) == ToolUtil.Kind.GREATAXE;
        boolean axeLike = !ownGreataxe && (held.m_41720_() instanceof AxeItem
                || held.m_204117_(ItemTags.f_271207_));
        if (!axeLike) return; // not an axe-like third-party tool -> normal felling

        Optional<BlockPos> pos = event.getPosition();
        // Without a position the speed is left unchanged.
        if (pos.isEmpty()) return;
        int count = getTreeSize(player.m_9236_(), pos.get());

        // Speed divisor: 2 + (count/2)*1.5. Stump (count 0) => 2x slower.
        float speedDivisor = 2.0f + ((count / 2) * 1.5f);
        // count/2 is integer division, so odd counts round down: 3 logs give 2 + 1*1.5 = 3.5, and
        // the 64-log cap gives 2 + 32*1.5 = 50. The divisor is never below 2, so this never
        // divides by zero.
        event.setNewSpeed(event.getNewSpeed() / speedDivisor);
    }

    /** Log blocks going straight up from the broken position, capped at MAX_LOGS. */
    private static int getTreeSize(Level level, BlockPos start) {
        int count = 0;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos().m_122190_(start);
        while (count < MAX_LOGS) {
            // The step comes before the check, so the broken block itself is never counted.
            pos.m_122173_(Direction.UP);
            if (level.m_8055_(pos).m_204336_(BlockTags.f_13106_)) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }
}
