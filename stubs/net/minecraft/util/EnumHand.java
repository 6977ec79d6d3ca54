// Stand-in for the game/host class net.minecraft.util.EnumHand: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND;
}
