// Stand-in for the game/host class net.minecraftforge.event.RegistryEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends net.minecraftforge.fml.common.eventhandler.Event {

	/** Posted once per registry; a handler declared for Register<X> only receives the event of the X registry. */
	public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
		private final IForgeRegistry<T> registry;

		public Register(IForgeRegistry<T> registry) { this.registry = registry; }

		public IForgeRegistry<T> getRegistry() { return registry; }
	}
}
