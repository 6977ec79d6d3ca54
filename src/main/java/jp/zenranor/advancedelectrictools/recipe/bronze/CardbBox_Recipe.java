/*
 * Builds a 2x2 shaped recipe that turns four of the same vanilla item, one in every cell, into one
 * cardb_box. The kit recipes then use that box in their bottom-right cell.
 */
package jp.zenranor.advancedelectrictools.recipe.bronze;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class CardbBox_Recipe extends ShapedRecipes {

    public CardbBox_Recipe() {
        super("",
                2,
                2,
                NonNullList.<Ingredient>func_191197_a(4, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.cardb_box));
        ItemStack slot1 = new ItemStack(Items.field_151121_aF);

        this.field_77574_d.set(0, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(1, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(2, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(3, Ingredient.func_193369_a(slot1));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Always yields a single box without reading the grid.
        return new ItemStack(ItemLoader.cardb_box, 1);
    }
}
