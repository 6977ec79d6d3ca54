// Stand-in for the game/host class net.minecraft.inventory.InventoryCrafting: only what this mod uses. See stubs/README.md.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Setting a slot notifies no container, unlike the game's grid.
 */
public class InventoryCrafting {
	private final NonNullList<ItemStack> stackList;
	private final int inventoryWidth;
	private final int inventoryHeight;

	/** Stand-in constructor: a grid of width x height slots, row by row (the game also takes the open container). */
	public InventoryCrafting(int width, int height) {
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	/** getStackInSlot: EMPTY out of range. */
	public ItemStack func_70301_a(int index) { return index >= 0 && index < stackList.size() ? stackList.get(index) : ItemStack.field_190927_a; }

	/** setInventorySlotContents */
	public void func_70299_a(int index, ItemStack stack) { stackList.set(index, stack); }

	/** getWidth */
	public int func_174922_i() { return inventoryWidth; }

	/** getHeight */
	public int func_174923_h() { return inventoryHeight; }
}
