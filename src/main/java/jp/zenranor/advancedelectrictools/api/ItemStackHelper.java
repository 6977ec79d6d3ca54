package jp.zenranor.advancedelectrictools.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {

	/**
	 * The stack's own tag, created and attached when it has none, so writes through it stay on the
	 * stack.
	 */
	public static NBTTagCompound getOrCreateCompound(ItemStack stack) {
		if (stack.func_77978_p() == null) {
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.func_77978_p();
	}

	/**
	 * The same as getOrCreateCompound.
	 */
	public static NBTTagCompound getOrCreateNbtData(ItemStack stack) {
		return getOrCreateCompound(stack);
	}

	/**
	 * A single stack of the item with value stored as a double under key.
	 */
	public static ItemStack getStackWithEnergy(Item item, String key, double value) {
		ItemStack stack = new ItemStack(item);
		getOrCreateCompound(stack).func_74780_a(key, value);
		return stack;
	}

	/**
	 * Whether the stack fits into the inventory: an empty slot, or a stack of the same kind with
	 * room left.
	 */
	public static boolean hasSpace(NonNullList<ItemStack> inventory, ItemStack stack) {
		for (ItemStack slot : inventory) {
			// An empty slot takes any stack, so the first one ends the search.
			if (slot.func_190926_b()) {
				return true;
			}
			// Same item and damage, equal tags, and one free place are enough; the stack's own
			// count is not compared.
			if (slot.func_77985_e() && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)
					&& slot.func_190916_E() < slot.func_77976_d()) {
				return true;
			}
		}
		return false;
	}
}
