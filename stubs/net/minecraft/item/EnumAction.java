package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.EnumAction: only what this mod uses. See stubs/README.md. */
public enum EnumAction {
	NONE, BLOCK, BOW;
}
