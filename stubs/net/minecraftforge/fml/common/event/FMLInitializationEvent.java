package net.minecraftforge.fml.common.event;

/** Stand-in for the game/host class net.minecraftforge.fml.common.event.FMLInitializationEvent: only what this mod uses. See stubs/README.md. */
public class FMLInitializationEvent {
}
