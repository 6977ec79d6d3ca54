// Stand-in for the game/host class net.minecraft.item.crafting.ShapedRecipes: only what this mod uses. See stubs/README.md.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ShapedRecipes extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	/** recipeWidth */
	public final int field_77576_b;
	/** recipeHeight */
	public final int field_77577_c;
	/** recipeItems: row by row, width * height entries. */
	public final NonNullList<Ingredient> field_77574_d;
	/** recipeOutput */
	private final ItemStack field_77575_e;
	/** group */
	private final String field_194137_e;

	public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
		this.field_194137_e = group;
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = ingredients;
		this.field_77575_e = result;
	}

	/** matches: the pattern anywhere in the grid, as is or mirrored left to right, with every other slot empty. */
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		for (int x = 0; x <= inv.func_174922_i() - field_77576_b; x++) {
			for (int y = 0; y <= inv.func_174923_h() - field_77577_c; y++) {
				if (checkMatch(inv, x, y, true) || checkMatch(inv, x, y, false)) return true;
			}
		}
		return false;
	}

	private boolean checkMatch(InventoryCrafting inv, int x0, int y0, boolean mirrored) {
		for (int x = 0; x < inv.func_174922_i(); x++) {
			for (int y = 0; y < inv.func_174923_h(); y++) {
				int m = x - x0, n = y - y0;
				Ingredient ing = Ingredient.field_193370_a;
				if (m >= 0 && n >= 0 && m < field_77576_b && n < field_77577_c) {
					ing = field_77574_d.get(mirrored ? field_77576_b - m - 1 + n * field_77576_b : m + n * field_77576_b);
				}
				if (!ing.apply(inv.func_70301_a(x + y * inv.func_174922_i()))) return false;
			}
		}
		return true;
	}

	/** getCraftingResult: a copy of the output. */
	public ItemStack func_77572_b(InventoryCrafting inv) { return func_77571_b().func_77946_l(); }

	public ItemStack func_77571_b() { return field_77575_e; }
}
