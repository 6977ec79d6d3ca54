// Stand-in for the game/host class net.minecraftforge.fml.common.IFuelHandler: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
	int getBurnTime(ItemStack fuel);
}
