package net.minecraftforge.common;

/** Stand-in for the game/host class net.minecraftforge.common.IShearable: only what this mod uses. See stubs/README.md. */
public interface IShearable {
}
