package net.minecraftforge.registries;

/** Stand-in for the game/host class net.minecraftforge.registries.IForgeRegistry: only what this mod uses. See stubs/README.md. */
public interface IForgeRegistry<V> {
}
