/*
 * Calls the mixin's draledex$swapGuiModel by reflection with HELD as the incoming model, and
 * checks which model it returns. For the mod's tools in three display modes it returns the _gui
 * model. For other modes and other items it returns HELD itself. When a reload is prepared but not
 * applied, the call afterwards still returns the model from the applied map.
 */
package DraleDex.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import DraleDex.TestHost;

import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.class_1087;
import net.minecraft.class_1092;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The handler called as its injection point, the head of ItemRenderer.render, would call it. */
class ItemRendererMixinTest {
	private static final class_1087 HELD = new class_1087(new class_2960("practical_tools_practiced", "item/iron_hammer"));

	@BeforeAll
	static void start() {
		TestHost.start("");
		// The reload must run before the tests so the _gui models are loaded.
		class_310.method_1551().method_1554().reload();
	}

	private static class_1087 model(class_1799 stack, class_811 mode) throws Exception {
		Method handler = ItemRendererMixin.class.getDeclaredMethod("draledex$swapGuiModel", class_1087.class,
				class_1799.class, class_811.class, boolean.class, class_4587.class, class_4597.class, int.class, int.class);
		handler.setAccessible(true);
		// Only the model, stack and mode matter here; the other arguments are fixed dummies.
		return (class_1087) handler.invoke(new ItemRendererMixin(), HELD, stack, mode, false, null, null, 0, 0);
	}

	@Test
	void toolsShowTheirGuiModelInGuiGroundAndFixedOnly() throws Exception {
		class_1799 hammer = TestHost.stack("iron_hammer");
		class_2960 gui = new class_2960("practical_tools_practiced", "item/iron_hammer_gui");
		for (class_811 mode : new class_811[] {class_811.field_4317, class_811.field_4318, class_811.field_4319}) {
			assertEquals(gui, model(hammer, mode).id());
		}
		// assertSame checks that the handler returns the incoming object itself, not an equal
		// model.
		assertSame(HELD, model(hammer, class_811.FIRST_PERSON_RIGHT_HAND));
		assertSame(HELD, model(new class_1799(class_1802.field_8477), class_811.field_4317));

		// drawn while a reload runs, then drawn with the models it applied
		class_1092 manager = class_310.method_1551().method_1554();
		// prepare() is split from apply() so the handler can be called between them.
		Map<class_2960, class_1087> loaded = manager.prepare();
		model(hammer, class_811.field_4317);
		manager.apply(loaded);
		// The model after apply must be the instance in the newly applied map, not one cached
		// during the earlier call.
		assertSame(loaded.get(gui), model(hammer, class_811.field_4317));
	}
}
