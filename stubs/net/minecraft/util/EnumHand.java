package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.EnumHand: only what this mod uses. See stubs/README.md. */
public enum EnumHand {
	MAIN_HAND, OFF_HAND;
}
