// Stand-in for the game/host class ic2.api.classic.item.IElectricTool: only what this mod uses. See stubs/README.md.
package ic2.api.classic.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.item.ItemStack;

public interface IElectricTool {
	/** A tool that names no type of its own takes what any damageable item takes. */
	default EnumEnchantmentType getType(ItemStack stack) {
		return EnumEnchantmentType.BREAKABLE;
	}

	default boolean isSpecialSupported(ItemStack stack, Enchantment ench) {
		return false;
	}

	default boolean isExcluded(ItemStack stack, Enchantment ench) {
		return false;
	}
}
