// Stand-in for the game/host class net.minecraftforge.items.ItemHandlerHelper: only what this mod uses. See stubs/README.md.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/** True when both stacks are non-empty with the same item, metadata and NBT tag (so they could merge). */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		// Capabilities are not compared here, unlike Forge.
		if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b() || a.func_77952_i() != b.func_77952_i()) return false;
		if (a.func_77942_o() != b.func_77942_o()) return false;
		return !a.func_77942_o() || a.func_77978_p().equals(b.func_77978_p());
	}
}
