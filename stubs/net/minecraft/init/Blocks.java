package net.minecraft.init;

/** Stand-in for the game/host class net.minecraft.init.Blocks: only what this mod uses. See stubs/README.md. */
public class Blocks {
}
