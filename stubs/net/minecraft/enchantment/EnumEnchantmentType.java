// Stand-in for the game/host class net.minecraft.enchantment.EnumEnchantmentType: only what this mod uses. See stubs/README.md.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
	BREAKABLE, DIGGER, FISHING_ROD, WEAPON;
}
