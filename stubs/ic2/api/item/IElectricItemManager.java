// Stand-in for the game/host class ic2.api.item.IElectricItemManager: only what this mod uses. See stubs/README.md.
package ic2.api.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IElectricItemManager {
	/** Puts up to amount into the stack; returns what went (or would go) in. */
	double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate);

	/** Takes up to amount out of the stack; returns what came (or would come) out. */
	double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate);

	double getCharge(ItemStack stack);

	double getMaxCharge(ItemStack stack);

	boolean canUse(ItemStack stack, double amount);

	/** All or nothing: spends amount and returns true, or spends nothing and returns false. */
	boolean use(ItemStack stack, double amount, EntityLivingBase entity);
}
