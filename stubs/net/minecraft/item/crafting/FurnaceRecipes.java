// Stand-in for the game/host class net.minecraft.item.crafting.FurnaceRecipes: only what this mod uses. See stubs/README.md.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

	/** Holds only what is added (the game's own recipes are not part of the stand-in). */
	private FurnaceRecipes() {
	}

	/** instance */
	public static FurnaceRecipes func_77602_a() { return SMELTING_BASE; }

	/** addSmeltingRecipe */
	public void func_151394_a(ItemStack input, ItemStack result, float experience) {
		// A second recipe whose input matches is still added; Forge logs it and ignores it.
		smeltingList.put(input, result);
		experienceList.put(result, experience);
	}

	/** addSmelting: the item with any damage. */
	public void func_151396_a(Item input, ItemStack result, float experience) { func_151394_a(new ItemStack(input, 1, 32767), result, experience); }

	/** getSmeltingResult: EMPTY when nothing smelts from the stack. */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) if (compareItemStacks(stack, e.getKey())) return e.getValue();
		return ItemStack.field_190927_a;
	}

	/** Same item, and same damage unless the recipe's damage is the wildcard 32767. */
	private boolean compareItemStacks(ItemStack stack, ItemStack key) {
		return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
	}

	/** getSmeltingList */
	public Map<ItemStack, ItemStack> func_77599_b() { return smeltingList; }

	/** getSmeltingExperience */
	public float func_151398_b(ItemStack stack) {
		for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) if (compareItemStacks(stack, e.getKey())) return e.getValue();
		return 0.0F;
	}
}
