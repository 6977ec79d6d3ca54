package jp.zenranor.advancedelectrictools.recipe.bronze;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class HoeKit_Recipe extends ShapedRecipes {

    public HoeKit_Recipe() {
        super("",
                3,
                3,
                NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.kit_hoe));
        ItemStack slot1 = new ItemStack(IC2Items.getItem("ingot").func_77973_b(), 1, 52);
        ItemStack slot2 = new ItemStack(Items.field_151055_y, 1);
        ItemStack slot3 = new ItemStack(ItemLoader.cardb_box, 1);

        this.field_77574_d.set(0, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(1, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(2, Ingredient.field_193370_a);
        // Keeping cell 3 empty is what tells this recipe apart from the axe kit, which puts an
        // ingot there.
        this.field_77574_d.set(3, Ingredient.field_193370_a);
        this.field_77574_d.set(4, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(5, Ingredient.field_193370_a);
        this.field_77574_d.set(6, Ingredient.field_193370_a);
        this.field_77574_d.set(7, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(8, Ingredient.func_193369_a(slot3));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Returns a single hoe kit without looking at the grid contents.
        return new ItemStack(ItemLoader.kit_hoe, 1);
    }
}
