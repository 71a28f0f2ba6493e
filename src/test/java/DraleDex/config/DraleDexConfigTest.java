/*
 * Checks the config file round trip without starting the mod. It points the config dir at a folder
 * that does not exist yet, so load() must create it and write the defaults. It then saves changed
 * values, replaces data with new defaults and loads them back.
 */
package DraleDex.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DraleDex.config.DraleDexConfig.ConfigData;
import DraleDex.config.DraleDexConfig.LeavesMode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DraleDexConfigTest {
	@TempDir
	Path dir;

	@Test
	void loadWritesTheDefaultsAndSavedValuesComeBack() throws Exception {
		// The config folder sits under the JUnit temp dir and starts out missing, so this also
		// checks that save() creates parent directories.
		System.setProperty("stubs.configDir", dir.resolve("config").toString());
		Path file = dir.resolve("config/practical_tools_practiced.json");
		DraleDexConfig.load();
		assertTrue(Files.exists(file));
		ConfigData defaults = DraleDexConfig.data;
		assertFalse(defaults.requireSneakingFor3x3 || defaults.requireSneakingForGreataxe || defaults.disableBreakParticles);
		assertEquals(LeavesMode.ADJACENT, defaults.greataxeLeavesMode);
		// Accepts any default cap from 1 to 2000, so changing the default within that range keeps
		// this test passing.
		assertTrue(defaults.greataxeMaxBlocks >= 1 && defaults.greataxeMaxBlocks <= 2000);

		defaults.requireSneakingForGreataxe = true;
		defaults.greataxeMaxBlocks = 42;
		defaults.greataxeLeavesMode = LeavesMode.NONE;
		DraleDexConfig.save();
		// Replaces data with new defaults, so any saved value seen after load must have come from
		// the file.
		DraleDexConfig.data = new ConfigData();
		DraleDexConfig.load();
		assertTrue(DraleDexConfig.data.requireSneakingForGreataxe);
		assertEquals(42, DraleDexConfig.data.greataxeMaxBlocks);
		assertEquals(LeavesMode.NONE, DraleDexConfig.data.greataxeLeavesMode);
	}
}
