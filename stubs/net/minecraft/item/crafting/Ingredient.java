// Stand-in for the game/host class net.minecraft.item.crafting.Ingredient: only what this mod uses. See stubs/README.md.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY: matches only an empty slot. */
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]) {
		@Override public boolean apply(ItemStack stack) { return stack == null || stack.func_190926_b(); }
	};

	private final ItemStack[] matchingStacks;

	protected Ingredient(ItemStack... stacks) { this.matchingStacks = stacks; }

	/** fromStacks: EMPTY when every given stack is empty. */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		java.util.List<ItemStack> kept = new java.util.ArrayList<ItemStack>();
		// Drops empty stacks; the game keeps all given stacks once one is not empty.
		for (ItemStack s : stacks) if (!s.func_190926_b()) kept.add(s);
		return kept.isEmpty() ? field_193370_a : new Ingredient(kept.toArray(new ItemStack[0]));
	}

	/** Same item, and same damage unless the ingredient's damage is the wildcard 32767. */
	@Override public boolean apply(ItemStack stack) {
		if (stack == null) return false;
		for (ItemStack s : matchingStacks) {
			if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j())) return true;
		}
		return false;
	}
}
