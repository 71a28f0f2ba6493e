/*
 * Checks what the mod registers when started with no other mods. The first test checks the ids in
 * class_7923.field_41178 under the mod's namespace, the tab found under practical_tools_tab and
 * the config file written on startup. The second test checks the tab's entries, its icon and its
 * title glyph.
 */
package DraleDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DraleDexFabricTest {
	@BeforeAll
	static void start() {
		// An empty list starts the mod with no other mods, which gives the base count of 18 tools
		// checked below.
		TestHost.start("");
	}

	@Test
	void registersTheVanillaTierToolsAndTheTabAndLoadsTheConfig() {
		List<class_2960> tools = class_7923.field_41178.ids().stream()
				.filter(id -> id.method_12836().equals(DraleDexFabric.MODID)).toList();
		assertEquals(18, tools.size());
		// The first id being wooden_hammer shows that the ids come back in registration order.
		assertEquals(new class_2960(DraleDexFabric.MODID, "wooden_hammer"), tools.get(0));
		// Checks identity: the id must resolve to the very tab object the mod keeps in
		// PRACTICAL_TOOLS_TAB.
		assertEquals(DraleDexFabric.PRACTICAL_TOOLS_TAB,
				class_7923.field_44687.method_10223(new class_2960(DraleDexFabric.MODID, "practical_tools_tab")));
		// Startup must already have written the config file into the temporary config dir that
		// TestHost set.
		assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("practical_tools_practiced.json")));
	}

	@Test
	void tabListsTheToolsInOrderUnderTheGlyphTitle() {
		class_1761 tab = DraleDexFabric.PRACTICAL_TOOLS_TAB;
		List<class_1792> entries = tab.getEntries().stream().map(class_1799::method_7909).toList();
		// The tab's entries must match ITEMS in the same order, so any change to ITEMS' ordering
		// breaks this test.
		assertEquals(List.copyOf(DraleDexFabric.ITEMS.values()), entries);
		assertEquals(DraleDexFabric.ITEMS.get("iron_hammer"), tab.getIcon().method_7909());
		// The title's first sibling must be a literal in the mod's tab_title font.
		class_5250 glyph = (class_5250) ((class_5250) tab.getDisplayName()).siblings.get(0);
		assertEquals("\ue000", glyph.literal);
		assertEquals(new class_2960(DraleDexFabric.MODID, "tab_title"), glyph.style.font());
	}
}
