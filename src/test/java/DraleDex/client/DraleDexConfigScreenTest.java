/*
 * Opens the config screen the way Mod Menu does and presses its widgets by position in children.
 * Going by which fields the presses change, indices 0, 1, 2 and 4 control the 3x3 sneak flag, the
 * greataxe sneak flag, the leaves mode and the particles flag. Index 3 is the slider, 5 is done
 * and 6 is cancel. Edits reach DraleDexConfig.data only on done, and both done and cancel return
 * to the parent.
 */
package DraleDex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DraleDex.TestHost;
import DraleDex.config.DraleDexConfig;
import DraleDex.config.DraleDexConfig.LeavesMode;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The config screen as Mod Menu opens it: factory.create(parent), then setScreen. */
class DraleDexConfigScreenTest {
	private static final class_310 CLIENT = class_310.method_1551();
	/**
	 * An anonymous subclass is used so the test has its own parent screen and can compare it by
	 * identity.
	 */
	private final class_437 parent = new class_437(class_2561.method_43473()) {
	};

	@BeforeAll
	static void start() {
		TestHost.start("");
	}

	private class_437 open() {
		ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		CLIENT.method_1507(api.getModConfigScreenFactory().create(parent));
		return CLIENT.currentScreen;
	}

	private static void press(class_437 screen, int... widgets) {
		for (int widget : widgets) {
			Object child = screen.children.get(widget);
			// Cycling buttons are pressed as class_5676 and anything else is pressed as
			// class_4185, so a slider index must never be passed here.
			if (child instanceof class_5676<?> cycling) cycling.press();
			else ((class_4185) child).press();
		}
	}

	@Test
	void doneSavesTheEditsAndReturnsToTheParent() throws Exception {
		DraleDexConfig.data.greataxeMaxBlocks = 5000;
		// Opening and pressing done straight away brings an out-of-range 5000 down to 2000.
		press(open(), 5);
		assertEquals(2000, DraleDexConfig.data.greataxeMaxBlocks);

		class_437 screen = open();
		// Toggles both sneak flags and the particles flag and moves the leaves mode one step, from
		// ADJACENT to ALL.
		press(screen, 0, 1, 2, 4);
		((class_357) screen.children.get(3)).setValue(0.5);
		// Moving the slider does not change the config until done is pressed.
		assertEquals(2000, DraleDexConfig.data.greataxeMaxBlocks);
		press(screen, 5);

		DraleDexConfig.ConfigData data = DraleDexConfig.data;
		assertTrue(data.requireSneakingFor3x3 && data.requireSneakingForGreataxe && data.disableBreakParticles);
		assertEquals(LeavesMode.ALL, data.greataxeLeavesMode);
		assertEquals(1001, data.greataxeMaxBlocks);
		// Done also writes the file, and the check matches Gson's pretty-printed form.
		assertTrue(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("practical_tools_practiced.json"))
				.contains("\"greataxeMaxBlocks\": 1001"));
		assertSame(parent, CLIENT.currentScreen);
	}

	@Test
	void cancelKeepsTheConfig() {
		DraleDexConfig.data = new DraleDexConfig.ConfigData();
		// 0 is outside the range the screen writes back, so it would have changed if anything had
		// been saved.
		DraleDexConfig.data.greataxeMaxBlocks = 0;
		class_437 screen = open();
		// Presses two controls, then cancel at index 6.
		press(screen, 0, 2, 6);
		assertFalse(DraleDexConfig.data.requireSneakingFor3x3);
		assertEquals(LeavesMode.ADJACENT, DraleDexConfig.data.greataxeLeavesMode);
		assertEquals(0, DraleDexConfig.data.greataxeMaxBlocks);
		assertSame(parent, CLIENT.currentScreen);
	}
}
