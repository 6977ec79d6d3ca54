package net.minecraftforge.event;

/** Stand-in for the game/host class net.minecraftforge.event.RegistryEvent: only what this mod uses. See stubs/README.md. */
public class RegistryEvent<T> extends net.minecraftforge.fml.common.eventhandler.Event {

	public static class Register<T> extends RegistryEvent<T> { }
}
