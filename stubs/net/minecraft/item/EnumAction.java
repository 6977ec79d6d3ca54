// Stand-in for the game/host class net.minecraft.item.EnumAction: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

public enum EnumAction {
	/**
	 * The game also has EAT and DRINK.
	 */
	NONE, BLOCK, BOW;
}
