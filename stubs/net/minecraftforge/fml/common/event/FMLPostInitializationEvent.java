// Stand-in for the game/host class net.minecraftforge.fml.common.event.FMLPostInitializationEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
