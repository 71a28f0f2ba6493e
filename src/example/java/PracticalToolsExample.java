/*
 * Runs the mod end to end outside a game and prints what happens at each step. It runs the main
 * entrypoints, then the client ones, reloads models and opens each Mod Menu config screen. It then
 * prints the mod's tool ids and tab entries, and breaks a stone wall and a small tree in one
 * shared world. place() sets a block and hands back its position for the later count. mine()
 * equips a tool, clears the drops and breaks one position through the player's field_13974. It
 * then reports how many of the placed blocks broke, what dropped and the tool's damage.
 */
import DraleDex.DraleDexFabric;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * The start: plays the host's part on the stand-ins. It loads the mod from fabric.mod.json as
 * Fabric would, runs a model load, and breaks a stone wall and a tree as a player on the server.
 * Run: mvn -q compile exec:java (add -Dstubs.mods=advancednetherite,fallingtree for those mods).
 */
public class PracticalToolsExample {
	public static void main(String[] args) {
		FabricLoader loader = FabricLoader.getInstance();
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		// Main initializers run before client ones, the same order TestHost.start uses.
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		class_310 client = class_310.method_1551();
		client.method_1554().reload();
		for (ModMenuApi api : loader.getEntrypoints("modmenu", ModMenuApi.class)) {
			// The factory gets null as its parent because no screen is open here.
			client.method_1507(api.getModConfigScreenFactory().create(null));
			System.out.println("Mod Menu config screen: " + client.currentScreen.getClass().getSimpleName());
		}

		// Keeps only ids in the mod's namespace and prints their paths, such as wooden_hammer.
		System.out.println("Registered tools: " + class_7923.field_41178.ids().stream()
				.filter(id -> id.method_12836().equals(DraleDexFabric.MODID)).map(class_2960::method_12832).toList());
		System.out.println("Creative tab entries: " + class_7923.field_44687
				.method_10223(new class_2960(DraleDexFabric.MODID, "practical_tools_tab")).getEntries());

		class_1937 world = new class_1937();
		class_3222 player = new class_3222(world);
		List<class_2338> wall = new ArrayList<>();
		// Builds a 3x3 wall at z = -2, with x from -1 to 1 and y from 0 to 2, and mining its
		// centre (0, 1, -2) shows how many of the nine the hammer takes.
		for (int x = -1; x <= 1; x++) for (int y = 0; y <= 2; y++) wall.add(place(world, x, y, -2, class_2246.STONE));
		mine(player, "iron_hammer", new class_2338(0, 1, -2), wall);

		List<class_2338> tree = new ArrayList<>();
		for (int y = 0; y <= 3; y++) tree.add(place(world, 10, y, 0, class_2246.OAK_LOG));
		for (int x = 9; x <= 11; x++) for (int z = -1; z <= 1; z++) {
			// At y 3 the log's own spot (10, 3, 0) is skipped because it already holds a log, so
			// the list holds 4 logs, 8 leaves at y 3 and 9 at y 4, which makes 21 blocks.
			if (x != 10 || z != 0) tree.add(place(world, x, 3, z, class_2246.OAK_LEAVES));
			tree.add(place(world, x, 4, z, class_2246.OAK_LEAVES));
		}
		// Breaks the bottom log, so whatever else disappears was taken by the greataxe's felling.
		mine(player, "iron_greataxe", new class_2338(10, 0, 0), tree);
	}

	private static class_2338 place(class_1937 world, int x, int y, int z, class_2248 block) {
		class_2338 pos = new class_2338(x, y, z);
		world.setBlockState(pos, block.getDefaultState());
		return pos;
	}

	private static void mine(class_3222 player, String tool, class_2338 pos, List<class_2338> placed) {
		class_1937 world = player.world;
		// Each call gets a new stack of the named tool, so the damage printed belongs to this
		// break alone.
		player.mainHand = new class_1799(class_7923.field_41178.method_10223(new class_2960(DraleDexFabric.MODID, tool)));
		// The world keeps its drops across calls, so clearing them here limits the report to this
		// break.
		world.drops.clear();
		player.field_13974.tryBreakBlock(pos);
		// Counts only the positions in this call's list whose state now answers true to
		// method_26215, so blocks outside the list are never counted.
		long broke = placed.stream().filter(p -> world.method_8320(p).method_26215()).count();
		System.out.println(tool + " on " + pos + ": broke " + broke + " of " + placed.size() + " blocks, dropped "
				+ world.drops + ", tool damage " + player.method_6047().getDamage());
	}
}
