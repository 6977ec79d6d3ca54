// Stand-in for the game/host class net.minecraft.util.SoundCategory: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

public enum SoundCategory {
	BLOCKS, NEUTRAL, PLAYERS;
}
