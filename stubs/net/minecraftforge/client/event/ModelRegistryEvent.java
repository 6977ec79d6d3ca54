package net.minecraftforge.client.event;

/** Stand-in for the game/host class net.minecraftforge.client.event.ModelRegistryEvent: only what this mod uses. See stubs/README.md. */
public class ModelRegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
