package net.minecraftforge.fml.common.event;

/** Stand-in for the game/host class net.minecraftforge.fml.common.event.FMLPreInitializationEvent: only what this mod uses. See stubs/README.md. */
public class FMLPreInitializationEvent {
}
