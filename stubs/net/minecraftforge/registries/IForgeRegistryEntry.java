package net.minecraftforge.registries;

/** Stand-in for the game/host class net.minecraftforge.registries.IForgeRegistryEntry: only what this mod uses. See stubs/README.md. */
public interface IForgeRegistryEntry<V> {

	public static class Impl<V> implements IForgeRegistryEntry<V> { }
}
