// Stand-in for the game/host class ic2.core.inventory.transport.IItemTransporter: only what this mod uses. See stubs/README.md.
package ic2.core.inventory.transport;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public interface IItemTransporter {
	/** Takes up to amount of the first stack the filter accepts; returns what was (or would be) taken, or the empty stack. */
	ItemStack removeItem(IFilter filter, EnumFacing side, int amount, boolean doRemove);

	/** Which stacks a transport may take. */
	public static interface IFilter {
		boolean matches(ItemStack stack);
	}
}
