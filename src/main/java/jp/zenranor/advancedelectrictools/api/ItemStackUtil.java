/*
 * Helpers that test a stack for emptiness and drop a stack into a world.
 */
package jp.zenranor.advancedelectrictools.api;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStackUtil {

	public static boolean isEmpty(ItemStack stack) {
		// A null stack counts as empty as well.
		return stack == null || stack.func_190926_b();
	}

	public static void dropItemStackAsEntity(ItemStack stack, World world, double x, double y, double z, int pickupDelay) {
		EntityItem entityItem = new EntityItem(world, x, y, z, stack);
		// Sets the number of ticks before anyone can pick the item up.
		entityItem.func_174867_a(pickupDelay);
		world.func_72838_d(entityItem);
	}
}
