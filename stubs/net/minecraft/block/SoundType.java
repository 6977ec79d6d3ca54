package net.minecraft.block;

/** Stand-in for the game/host class net.minecraft.block.SoundType: only what this mod uses. See stubs/README.md. */
public class SoundType {
}
