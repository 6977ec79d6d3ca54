// Stand-in for the game/host class net.minecraftforge.common.MinecraftForge: only what this mod uses. See stubs/README.md.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
