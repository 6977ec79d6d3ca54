// Stand-in for the game/host class net.minecraft.item.EnumRarity: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum EnumRarity {
	COMMON(TextFormatting.WHITE), UNCOMMON(TextFormatting.YELLOW), RARE(TextFormatting.AQUA), EPIC(TextFormatting.LIGHT_PURPLE);

	private final TextFormatting color;

	EnumRarity(TextFormatting color) { this.color = color; }

	public TextFormatting getColor() { return color; }
}
