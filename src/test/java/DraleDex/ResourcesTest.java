/*
 * Checks the packaged resources against the code that uses them. fabric.mod.json must give one
 * entrypoint of each kind. Its first mixin config must list two mixin classes, and every method
 * target in their annotations must appear in the refmap. Every lang key the code uses must be
 * translated, and each tool must have both item models. open() fails the test when a resource is
 * missing, and json() parses a resource as one JSON object.
 */
package DraleDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5250;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

class ResourcesTest {
	private static final String ASSETS = "assets/practical_tools_practiced/";

	@BeforeAll
	static void start() {
		// Starts with advancednetherite so its extra tools are included in the lang and model
		// checks.
		TestHost.start("advancednetherite");
	}

	private static InputStream open(String path) {
		InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(path);
		// The path is the failure message, so a missing file is named in the report.
		assertNotNull(in, path);
		return in;
	}

	private static JsonObject json(String path) {
		return JsonParser.parseReader(new InputStreamReader(open(path))).getAsJsonObject();
	}

	@Test
	void entrypointsNameClassesOfTheirTypes() {
		FabricLoader loader = FabricLoader.getInstance();
		assertEquals(1, loader.getEntrypoints("main", ModInitializer.class).size());
		assertEquals(1, loader.getEntrypoints("client", ClientModInitializer.class).size());
		assertEquals(1, loader.getEntrypoints("modmenu", ModMenuApi.class).size());
	}

	@Test
	void mixinsAreMixinsWhoseTargetsTheRefmapMaps() throws Exception {
		// Reads fabric.mod.json, takes the first name in its mixins array and parses the mixin
		// config it names.
		JsonObject config = json(json("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
		JsonObject refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
		List<JsonElement> mixins = new ArrayList<>();
		config.getAsJsonArray("mixins").forEach(mixins::add);
		config.getAsJsonArray("client").forEach(mixins::add);
		// Both the common and the client lists count, and together they must name exactly two
		// classes.
		assertEquals(2, mixins.size());
		for (JsonElement mixin : mixins) {
			String name = (config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/');
			ClassNode node = new ClassNode();
			// SKIP_CODE reads annotations and member declarations without method bodies, which is
			// all this check needs.
			new ClassReader(open(name + ".class")).accept(node, ClassReader.SKIP_CODE);
			// The Mixin annotation is not visible at runtime, so ASM puts it among
			// invisibleAnnotations.
			assertEquals("Lorg/spongepowered/asm/mixin/Mixin;", node.invisibleAnnotations.get(0).desc, name);
			for (MethodNode method : node.methods) {
				if (method.visibleAnnotations == null) continue;
				for (AnnotationNode annotation : method.visibleAnnotations) {
					// ASM keeps annotation values as one flat list of name and value pairs, so the
					// value for "method" sits at the index after the name.
					int at = annotation.values == null ? -1 : annotation.values.indexOf("method");
					if (at < 0) continue;
					for (Object target : (List<?>) annotation.values.get(at + 1)) {
						// Each method target must be a key under this class's entry in the
						// refmap's mappings.
						assertTrue(refmap.getAsJsonObject(name).has((String) target), name + " " + target);
					}
				}
			}
		}
	}

	@Test
	void everyKeyTheCodeUsesIsTranslated() {
		JsonObject lang = json(ASSETS + "lang/en_us.json");
		List<String> keys = new ArrayList<>();
		for (String suffix : List.of("title", "sneak_3x3", "sneak_greataxe", "leaves", "leaves.none", "leaves.adjacent",
				"leaves.all", "max_blocks", "no_particles")) {
			keys.add("config.practical_tools_practiced." + suffix);
		}
		DraleDexFabric.ITEMS.forEach((id, item) -> {
			keys.add("item.practical_tools_practiced." + id);
			for (boolean shift : new boolean[] {false, true}) {
				// Sets shiftDown both ways so that both versions of each tooltip add their keys.
				class_437.shiftDown = shift;
				List<class_2561> tooltip = new ArrayList<>();
				// Passes null for every argument except the list, so the tooltip can only depend
				// on shiftDown.
				item.method_7851(null, null, tooltip, null);
				tooltip.forEach(line -> keys.add(((class_5250) line).key));
			}
		});
		for (String key : keys) assertTrue(lang.has(key), key);
	}

	@Test
	void everyToolHasItsModelAndGuiModel() {
		for (String id : DraleDexFabric.ITEMS.keySet()) {
			// json() fails on a missing file, so loading both paths is the whole check.
			json(ASSETS + "models/item/" + id + ".json");
			json(ASSETS + "models/item/" + id + "_gui.json");
		}
	}
}
