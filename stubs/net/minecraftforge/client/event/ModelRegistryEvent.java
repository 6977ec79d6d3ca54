// Stand-in for the game/host class net.minecraftforge.client.event.ModelRegistryEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.client.event;

public class ModelRegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
