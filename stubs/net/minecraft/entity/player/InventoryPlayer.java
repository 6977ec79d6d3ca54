// Stand-in for the game/host class net.minecraft.entity.player.InventoryPlayer: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.player;

import java.util.Objects;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Main 36 slots (0-8 hotbar), armour 4 (0 FEET .. 3 HEAD), offhand 1.
 */
public class InventoryPlayer {
	/** mainInventory */
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	/** armorInventory: 0 FEET, 1 LEGS, 2 CHEST, 3 HEAD */
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	/** offHandInventory */
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	/** currentItem: the selected hotbar slot */
	public int field_70461_c;
	public InventoryPlayer() { }

	/** getCurrentItem */
	public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
	/** armorItemInSlot */
	public ItemStack func_70440_f(int slot) { return field_70460_b.get(slot); }
	/** getSlotFor: the main slot holding this stack (same instance, or same item, metadata and tag), or -1. */
	public int func_184429_b(ItemStack stack) {
		for (int i = 0; i < field_70462_a.size(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (s == stack || (!s.func_190926_b() && sameKind(s, stack))) return i;
		}
		return -1;
	}

	/** addItemStackToInventory: fills matching stacks, then empty main slots; the stack shrinks by what was taken. True if anything was taken. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b()) return false;
		int before = stack.func_190916_E();
		// The game tops up the selected and offhand stacks first; this fills only main slots, in
		// index order.
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (s.func_190926_b() || !sameKind(s, stack)) continue;
			int n = Math.min(s.func_77976_d() - s.func_190916_E(), stack.func_190916_E());
			if (n > 0) { s.func_190917_f(n); stack.func_190918_g(n); }
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (!field_70462_a.get(i).func_190926_b()) continue;
			field_70462_a.set(i, stack.func_77946_l());
			stack.func_190918_g(stack.func_190916_E());
		}
		return stack.func_190916_E() < before;
	}

	private static boolean sameKind(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i() && Objects.equals(a.func_77978_p(), b.func_77978_p());
	}
}
