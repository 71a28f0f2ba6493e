package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

/** Stand-in for Minecraft's ServerPlayerInteractionManager: the game mode and the server's block break. */
public class class_3225 {
	private final class_3222 player;
	public class_1934 gameMode = class_1934.SURVIVAL;

	public class_3225(class_3222 player) {
		this.player = player;
	}

	public class_1934 method_14257() {
		return gameMode;
	}

	/**
	 * A player breaks a block: Fabric's BEFORE event fires, and on false the block stays. Otherwise
	 * the block drops its stacks to the held tool, is removed, and a mining tool takes 1 damage.
	 */
	public boolean tryBreakBlock(class_2338 pos) {
		class_1937 world = player.world;
		class_2680 state = world.method_8320(pos);
		class_2586 blockEntity = world.method_8321(pos);
		if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, blockEntity)) return false;
		class_1799 tool = player.method_6047();
		if (!player.method_7337()) class_2248.method_9511(state, world, pos, blockEntity, player, tool);
		world.method_8650(pos, false);
		if (tool.method_7909() instanceof class_1766) tool.method_7956(1, player, p -> p.method_20236(class_1268.field_5808));
		return true;
	}
}
