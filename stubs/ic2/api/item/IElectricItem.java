// Stand-in for the game/host class ic2.api.item.IElectricItem: only what this mod uses. See stubs/README.md.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public interface IElectricItem {
	boolean canProvideEnergy(ItemStack stack);

	double getMaxCharge(ItemStack stack);

	int getTier(ItemStack stack);

	double getTransferLimit(ItemStack stack);
}
