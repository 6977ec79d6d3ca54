// Stand-in for the game/host class ic2.core.inventory.transport.TransporterManager: only what this mod uses. See stubs/README.md.
package ic2.core.inventory.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class TransporterManager {
	public static TransporterManager manager = new TransporterManager();

	/** A transporter over a player's main inventory; null for anything else. */
	public IItemTransporter getTransporter(Object target, boolean allowEntities) {
		// Non-players give null here; IC2 also serves inventory blocks.
		if (!(target instanceof EntityPlayer) || !allowEntities) return null;
		final EntityPlayer player = (EntityPlayer) target;
		return new IItemTransporter() {
			@Override
			public ItemStack removeItem(IFilter filter, EnumFacing side, int amount, boolean doRemove) {
				for (ItemStack stack : player.field_71071_by.field_70462_a) {
					if (stack.func_190926_b() || !filter.matches(stack)) continue;
					int n = Math.min(amount, stack.func_190916_E());
					ItemStack taken = stack.func_77946_l();
					taken.func_190918_g(taken.func_190916_E() - n);
					if (doRemove) stack.func_190918_g(n);
					return taken;
				}
				return ItemStack.field_190927_a;
			}
		};
	}
}
