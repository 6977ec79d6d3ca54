/*
 * Defines a fixed 3x3 shaped crafting recipe that yields eight missile items. The constructor
 * starts from nine placeholder ingredients and then fills the grid slot by slot, where slot i sits
 * at row i/3 and column i%3.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class Missile_Recipe extends ShapedRecipes{

    public Missile_Recipe() {
        super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.missile, 8));
        ItemStack stack;
        stack = new ItemStack(Blocks.field_150456_au, 1);
        // Top row: slots 0 and 2 take the same block, and slot 1 takes an IC2 item, which is
        // looked up once when the recipe is constructed.
        this.field_77574_d.set(0, Ingredient.func_193369_a(stack));
        this.field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("te", "itnt")));
        stack = new ItemStack(Blocks.field_150456_au, 1);
        this.field_77574_d.set(2, Ingredient.func_193369_a(stack));
        this.field_77574_d.set(3, Ingredient.field_193370_a);
        stack = new ItemStack(Items.field_151042_j, 1);
        // Slot 4 is the centre, since 4/3 = 1 and 4%3 = 1.
        this.field_77574_d.set(4, Ingredient.func_193369_a(stack));
        this.field_77574_d.set(5, Ingredient.field_193370_a);
        // One stack serves all three bottom-row slots, 6 to 8.
        stack = new ItemStack(Items.field_151152_bP, 1);
        this.field_77574_d.set(6, Ingredient.func_193369_a(stack));
        this.field_77574_d.set(7, Ingredient.func_193369_a(stack));
        this.field_77574_d.set(8, Ingredient.func_193369_a(stack));

    }


    /**
     * Ignores the grid contents and builds a new stack of eight on each call.
     */
    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return new ItemStack(ItemLoader.missile, 8);
    }
}
