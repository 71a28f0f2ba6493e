/*
 * Calls the mixin's modifyTreeBreakSpeed by reflection with a returnable callback that starts at
 * 1.0, and returns the value afterwards. The mod is started with fallingtree present. WORLD holds
 * a log column from y 0 to y 5 at the origin. Another mod's axe mining a log is slowed by the logs
 * above it. The mod's own tools, non-axes, other blocks and a world given as a plain class_1922
 * lambda keep 1.0.
 */
package DraleDex.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import DraleDex.TestHost;

import java.lang.reflect.Method;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1834;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3489;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The handler called as its injection point, the return of getDestroyProgress, would call it. */
class BlockStateBreakProgressMixinTest {
	static final class_2338 ORIGIN = new class_2338(0, 0, 0);
	static final class_1937 WORLD = new class_1937();

	static {
		// The static block runs before @BeforeAll, so the column exists before the mod starts;
		// FallingTreeAbsentTest also uses it.
		for (int y = 0; y <= 5; y++) WORLD.setBlockState(new class_2338(0, y, 0), class_2246.OAK_LOG.getDefaultState());
	}

	@BeforeAll
	static void start() {
		TestHost.start("fallingtree");
	}

	/** The progress after the handler, from 1.0 before it. */
	static float progress(class_2248 block, class_1799 held, class_1922 world) throws Exception {
		// The anonymous subclass overrides method_26233 so the handler sees the chosen block's
		// default state as its own.
		BlockStateBreakProgressMixin state = new BlockStateBreakProgressMixin() {
			@Override
			protected class_2680 method_26233() {
				return block.getDefaultState();
			}
		};
		class_1657 player = new class_3222(WORLD);
		player.mainHand = held;
		// The callback starts at 1.0, so any change the handler makes shows directly as the
		// returned value.
		CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getDestroyProgress", true, 1.0F);
		Method handler = BlockStateBreakProgressMixin.class.getDeclaredMethod("modifyTreeBreakSpeed",
				class_1657.class, class_1922.class, class_2338.class, CallbackInfoReturnable.class);
		// The handler is not public, so it has to be made accessible before it can be invoked.
		handler.setAccessible(true);
		handler.invoke(state, player, world, ORIGIN, cir);
		return cir.getReturnValue();
	}

	static class_1799 axe() {
		// An axe built here stands for another mod's axe, since it is neither of the mod's own
		// tools.
		return new class_1799(new class_1743(class_1834.field_8923, 6.0F, -3.1F, new class_1792.class_1793()));
	}

	@Test
	void anotherAxeIsSlowedByTheLogsAbove() throws Exception {
		// five logs above: two pairs, so 2 + 2 * 1.5
		assertEquals(1.0F / 5.0F, progress(class_2246.OAK_LOG, axe(), WORLD));
		class_1792 taggedAxe = new class_1792(new class_1792.class_1793());
		// A plain item carrying the class_3489.field_42612 tag is slowed the same way as a
		// class_1743 axe.
		taggedAxe.tags.add(class_3489.field_42612);
		assertEquals(1.0F / 5.0F, progress(class_2246.OAK_LOG, new class_1799(taggedAxe), WORLD));
	}

	@Test
	void ownGreataxeOtherToolsOtherBlocksAndOtherViewsAreLeft() throws Exception {
		assertEquals(1.0F, progress(class_2246.OAK_LOG, TestHost.stack("iron_greataxe"), WORLD));
		assertEquals(1.0F, progress(class_2246.OAK_LOG, TestHost.stack("iron_hammer"), WORLD));
		assertEquals(1.0F, progress(class_2246.OAK_LOG, new class_1799(class_1802.field_8162), WORLD));
		assertEquals(1.0F, progress(class_2246.STONE, axe(), WORLD));
		// The same blocks reached through a lambda, rather than a class_1937, leave the speed at
		// 1.0.
		assertEquals(1.0F, progress(class_2246.OAK_LOG, axe(), pos -> WORLD.method_8320(pos)));
	}
}
