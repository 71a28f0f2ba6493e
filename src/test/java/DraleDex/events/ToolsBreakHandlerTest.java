/*
 * Breaks blocks through the player's field_13974 in a new world for each test, with
 * advancednetherite loaded. The helpers fill boxes, equip a tool and break one position, and
 * gone() counts positions that method_26215 reports as cleared. The tests cover the hammer and
 * excavator 3x3 area, sneaking, creative mode and hardness limits. They also cover refused breaks,
 * greataxe felling with its cap and leaves modes, the bonus ore rolls and the break effects.
 * DENIED lets a test refuse chosen positions through the BEFORE break event.
 */
package DraleDex.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DraleDex.DraleDexFabric;
import DraleDex.TestHost;
import DraleDex.config.DraleDexConfig;
import DraleDex.config.DraleDexConfig.LeavesMode;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Blocks broken through the host's break flow, with the mod started as the game starts it. */
class ToolsBreakHandlerTest {
	/**
	 * Static because the BEFORE listener is registered once for the whole class, while JUnit makes
	 * a new test instance per test.
	 */
	private static final Set<class_2338> DENIED = new HashSet<>();

	private class_1937 world;
	private class_3222 player;

	@BeforeAll
	static void start() {
		TestHost.start("advancednetherite");
		// The listener refuses a break only when its position is in DENIED.
		PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> !DENIED.contains(pos));
	}

	@BeforeEach
	void setUp() {
		// Resets the config, refused positions, world and player before each test, so no test
		// inherits another's state.
		DraleDexConfig.data = new DraleDexConfig.ConfigData();
		DENIED.clear();
		world = new class_1937();
		player = new class_3222(world);
	}

	/** Fills the box between two corners. */
	private void fill(class_2248 block, int x0, int y0, int z0, int x1, int y1, int z1) {
		for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) {
			world.setBlockState(new class_2338(x, y, z), block.getDefaultState());
		}
	}

	private void set(class_2248 block, int x, int y, int z) {
		fill(block, x, y, z, x, y, z);
	}

	private class_1799 mine(String tool, int x, int y, int z) {
		return mine(TestHost.stack(tool), x, y, z);
	}

	private class_1799 mine(class_1799 held, int x, int y, int z) {
		player.mainHand = held;
		player.field_13974.tryBreakBlock(new class_2338(x, y, z));
		// Returns the same stack it equipped, so callers can read its damage or see whether it
		// broke.
		return held;
	}

	private boolean gone(int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z)).method_26215();
	}

	/** How many of the box's blocks are gone. */
	private int gone(int x0, int y0, int z0, int x1, int y1, int z1) {
		int count = 0;
		for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) {
			if (gone(x, y, z)) count++;
		}
		return count;
	}

	/** Mines the middle of a 3x3 wall in front of a player looking north. */
	private class_1799 mineWall(class_2248 block, String tool) {
		fill(block, -1, 0, -2, 1, 2, -2);
		return mine(tool, 0, 1, -2);
	}

	private int goneInWall() {
		return gone(-1, 0, -2, 1, 2, -2);
	}

	private long dropsOf(class_1792 item) {
		return world.drops.stream().filter(stack -> stack.method_7909() == item).count();
	}

	@Test
	void advancedNetheriteAddsItsTwelveTools() {
		// Starting with advancednetherite gives 30 tools, the base 18 plus 12.
		assertEquals(30, DraleDexFabric.ITEMS.size());
	}

	@Test
	void hammerBreaksTheWallAcrossTheViewAndWearsPerBlock() {
		// The 5x5 fill is larger than the area, so the matching 9 counts below show nothing
		// outside the 3x3 breaks.
		fill(class_2246.STONE, -2, -1, -2, 2, 3, -2);
		class_1799 hammer = mine("iron_hammer", 0, 1, -2);
		assertEquals(9, gone(-1, 0, -2, 1, 2, -2));
		assertEquals(9, gone(-2, -1, -2, 2, 3, -2));
		// Tool damage and drops are both 9, one per broken block.
		assertEquals(9, hammer.getDamage());
		assertEquals(9, world.drops.size());
	}

	@Test
	void hammerLookingSteeplyDownBreaksTheFloor() {
		fill(class_2246.STONE, -2, 0, -2, 2, 0, 2);
		// Pitch 80 looks steeply down, so the area lies flat in the floor instead of upright in
		// the wall.
		player.pitch = 80;
		mine("iron_hammer", 0, 0, 0);
		assertEquals(9, gone(-1, 0, -1, 1, 0, 1));
		assertEquals(9, gone(-2, 0, -2, 2, 0, 2));
	}

	@Test
	void excavatorBreaksTheDirtWall() {
		fill(class_2246.DIRT, -2, -1, -2, 2, 3, -2);
		class_1799 excavator = mine("iron_excavator", 0, 1, -2);
		assertEquals(9, gone(-2, -1, -2, 2, 3, -2));
		assertEquals(9, gone(-1, 0, -2, 1, 2, -2));
		assertEquals(9, excavator.getDamage());
	}

	@Test
	void sneakingMustMatchTheFlag() {
		// Sneaking and the flag only match on the second break, and only that break takes the full
		// area.
		player.sneaking = true;
		mineWall(class_2246.STONE, "iron_hammer");
		assertEquals(1, goneInWall());
		DraleDexConfig.data.requireSneakingFor3x3 = true;
		// mineWall refills the wall each time, so each count starts from 9 blocks.
		mineWall(class_2246.STONE, "iron_hammer");
		assertEquals(9, goneInWall());
		player.sneaking = false;
		mineWall(class_2246.STONE, "iron_hammer");
		assertEquals(1, goneInWall());
	}

	@Test
	void creativeBreaksOnlyTheBlock() {
		player.field_13974.gameMode = class_1934.CREATIVE;
		class_1799 hammer = mineWall(class_2246.STONE, "iron_hammer");
		// In creative mode only the target block breaks and the tool takes no damage.
		assertEquals(1, goneInWall());
		assertEquals(0, hammer.getDamage());
	}

	@Test
	void originOutsideTheHardnessRangeStopsTheArea() {
		fill(class_2246.STONE, -1, 0, -2, 1, 2, -2);
		set(class_2246.OBSIDIAN, 0, 1, -2);
		// A diamond hammer on obsidian breaks only the obsidian itself, with no area.
		mine("diamond_hammer", 0, 1, -2);
		assertEquals(1, goneInWall());
	}

	@Test
	void neighboursTheToolCannotMineStayAndHarderOnesCostTwo() {
		fill(class_2246.STONE, -1, 0, -2, 1, 2, -2);
		set(class_2246.DIRT, -1, 0, -2);
		set(class_2246.DIAMOND_ORE, 0, 0, -2);
		set(class_2246.BEDROCK, 1, 0, -2);
		set(class_2246.IRON_ORE, 1, 2, -2);
		class_1799 hammer = mine("stone_hammer", 0, 1, -2);
		assertEquals(6, goneInWall());
		// In the bottom row, dirt, diamond ore and bedrock all stay when mined with the stone
		// hammer.
		assertEquals(0, gone(-1, 0, -2, 1, 0, -2));
		// four stone at 1 each, the iron ore at 2, the origin at 1
		assertEquals(7, hammer.getDamage());

		fill(class_2246.STONE, -1, 0, -2, 1, 2, -2);
		set(class_2246.OBSIDIAN, 1, 1, -2);
		mine("diamond_hammer", 0, 1, -2);
		// An obsidian neighbour stays while the other eight blocks go.
		assertEquals(8, goneInWall());
		assertFalse(gone(1, 1, -2));
	}

	@Test
	void aRefusedBlockStaysAndRollsNoBonus() {
		DENIED.add(new class_2338(1, 1, -2));
		mineWall(class_2246.STONE, "iron_hammer");
		// Only the refused neighbour stays, and the rest of the area still breaks.
		assertEquals(8, goneInWall());
		assertFalse(gone(1, 1, -2));

		// both refused blocks are iron ore, and the seed's first two rolls would each win
		DENIED.add(new class_2338(0, 1, -2));
		fill(class_2246.STONE, -1, 0, -2, 1, 2, -2);
		set(class_2246.IRON_ORE, 0, 1, -2);
		set(class_2246.IRON_ORE, 1, 1, -2);
		world.field_9229.setSeed(4104);
		mine("netherite_iron_hammer", 0, 1, -2);
		assertEquals(7, goneInWall());
		// A refused block must not roll a bonus drop, even when the roll would win.
		assertEquals(0, dropsOf(class_1802.field_33400));
	}

	/** A log column from y 0 to 4 with a natural leaf beside each log. */
	private void tree() {
		fill(class_2246.OAK_LOG, 0, 0, 0, 0, 4, 0);
		fill(class_2246.OAK_LEAVES, 1, 0, 0, 1, 4, 0);
	}

	@Test
	void greataxeFellsTheTreeUpToTheCap() {
		tree();
		class_1799 axe = mine("iron_greataxe", 0, 0, 0);
		// Five logs and five leaves go, but damage and drops are 5 each, so only the logs cost
		// durability and leave drops.
		assertEquals(10, gone(0, 0, 0, 1, 4, 0));
		assertEquals(5, axe.getDamage());
		assertEquals(5, world.drops.size());

		tree();
		DraleDexConfig.data.greataxeMaxBlocks = 3;
		mine("iron_greataxe", 0, 0, 0);
		// With a cap of 3, only three logs of the column break.
		assertEquals(3, gone(0, 0, 0, 0, 4, 0));
	}

	@Test
	void aToolThatBreaksStopsTheFelling() {
		tree();
		class_1799 axe = TestHost.stack("iron_greataxe");
		// The axe is set to two below its max damage, so it breaks partway through the felling.
		axe.setDamage(axe.method_7909().getMaxDamage() - 2);
		// method_7960 reports true on the returned stack once the tool has broken.
		assertTrue(mine(axe, 0, 0, 0).method_7960());
		// Three logs go before the axe breaks, and no leaves go at all.
		assertEquals(3, gone(0, 0, 0, 0, 4, 0));
		assertEquals(0, gone(1, 0, 0, 1, 4, 0));
	}

	@Test
	void logsWithoutLeavesAreNoTree() {
		fill(class_2246.OAK_LOG, 0, 0, 0, 0, 4, 0);
		mine("iron_greataxe", 0, 0, 0);
		// A log column with no leaves is not felled, so only the mined log goes.
		assertEquals(1, gone(0, 0, 0, 0, 4, 0));
	}

	@Test
	void leavesModeChoosesTheLeaves() {
		for (LeavesMode mode : LeavesMode.values()) {
			DraleDexConfig.data.greataxeLeavesMode = mode;
			fill(class_2246.OAK_LOG, 0, 0, 0, 0, 2, 0);
			fill(class_2246.OAK_LEAVES, 1, 2, 0, 3, 2, 0);
			// The leaf at (-1, 2, 0) has class_2397.field_11200 set to true, and the failure
			// message below treats it as placed leaves that must stay.
			world.setBlockState(new class_2338(-1, 2, 0), class_2246.OAK_LEAVES.getDefaultState().with(class_2397.field_11200, true));
			mine("iron_greataxe", 0, 0, 0);
			// Only the leaf at x 1 touches a log, so ADJACENT takes that one alone while ALL takes
			// all three.
			List<Boolean> leaves = List.of(gone(1, 2, 0), gone(2, 2, 0), gone(3, 2, 0));
			assertEquals(switch (mode) {
				case NONE -> List.of(false, false, false);
				case ADJACENT -> List.of(true, false, false);
				case ALL -> List.of(true, true, true);
			}, leaves, mode.name());
			assertFalse(gone(-1, 2, 0), "placed leaves stay");
		}
	}

	@Test
	void advancedNetheriteHammersDropBonusOreWithoutSilkTouch() {
		List<String> metals = List.of("iron", "gold", "emerald", "diamond");
		List<class_2248> ores = List.of(class_2246.IRON_ORE, class_2246.GOLD_ORE, class_2246.EMERALD_ORE, class_2246.DIAMOND_ORE);
		List<class_1792> drops = List.of(class_1802.field_33400, class_1802.field_33402, class_1802.field_8687, class_1802.field_8477);
		for (int i = 0; i < 4; i++) {
			world.drops.clear();
			// The world's field_9229 is given seed 7, and a java.util.Random seeded with 7 replays
			// it to count how many of the nine rolls fall below 0.25.
			world.field_9229.setSeed(7);
			Random rolls = new Random(7);
			int bonus = 0;
			for (int roll = 0; roll < 9; roll++) if (rolls.nextFloat() < 0.25F) bonus++;
			mineWall(ores.get(i), "netherite_" + metals.get(i) + "_hammer");
			// Expects nine ordinary drops, one per block, plus the predicted bonus.
			assertEquals(9 + bonus, dropsOf(drops.get(i)), metals.get(i));
		}

		world.drops.clear();
		fill(class_2246.IRON_ORE, -1, 0, -2, 1, 2, -2);
		class_1799 silkTouch = TestHost.stack("netherite_iron_hammer");
		// With silk touch there is no bonus, and exactly nine drops come out.
		silkTouch.enchantments.put(class_1893.field_9099, 1);
		mine(silkTouch, 0, 1, -2);
		assertEquals(9, dropsOf(class_1802.field_33400));

		world.drops.clear();
		mineWall(class_2246.GOLD_ORE, "netherite_iron_hammer");
		// An iron hammer on gold ore drops none of the item linked to iron ore.
		assertEquals(0, dropsOf(class_1802.field_33400));
	}

	@Test
	void breakEffectsAreParticlesOrElseTheSound() {
		mineWall(class_2246.STONE, "iron_hammer");
		// There are 8 events with id 2001 for a 9-block area, so the target block itself adds
		// none.
		assertEquals(8, world.events.stream().filter(event -> event.id() == 2001).count());
		assertTrue(world.sounds.isEmpty());

		DraleDexConfig.data.disableBreakParticles = true;
		world.events.clear();
		mineWall(class_2246.STONE, "iron_hammer");
		assertTrue(world.events.isEmpty());
		// With particles off, the eight neighbours each play a sound at volume 1.0 and pitch 0.8
		// instead.
		assertEquals(8, world.sounds.size());
		assertEquals(1.0F, world.sounds.get(0).volume());
		assertEquals(0.8F, world.sounds.get(0).pitch());
	}
}
