// Stand-in for the game/host class ic2.core.item.misc.ItemTinCan (a filled tin can): only what this mod uses. See stubs/README.md.
package ic2.core.item.misc;

import ic2.core.inventory.transport.IItemTransporter;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemTinCan extends net.minecraft.item.Item {
	public static final int FOOD = 2;
	public static final float SATURATION = 0.6F;

	/** Accepts filled tin cans. */
	public static final IItemTransporter.IFilter foodCanFilter = new IItemTransporter.IFilter() {
		@Override
		public boolean matches(ItemStack stack) {
			return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemTinCan;
		}
	};

	/** Eats one can of the stack: shrinks it by one and feeds the player. Returns the stack. */
	public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
		stack.func_190918_g(1);
		player.func_71024_bL().func_75122_a(FOOD, SATURATION);
		return stack;
	}
}
