package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.SoundCategory: only what this mod uses. See stubs/README.md. */
public enum SoundCategory {
	BLOCKS, NEUTRAL, PLAYERS;
}
