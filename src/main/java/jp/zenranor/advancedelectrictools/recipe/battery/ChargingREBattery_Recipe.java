/*
 * Builds a 3x3 shaped recipe for the charging RE battery. IC2 circuits go in the four corners and
 * IC2 RE batteries on the four edges, while the centre stays an empty ingredient. The grid is
 * first filled with empty placeholders and then overwritten cell by cell in row-major order.
 */
package jp.zenranor.advancedelectrictools.recipe.battery;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class ChargingREBattery_Recipe extends ShapedRecipes {

    public ChargingREBattery_Recipe() {
        super("",
                3,
                3,
                NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.charging_re_battery));

        ItemStack slot1 = new ItemStack(IC2Items.getItem("re_battery").func_77973_b(), 1);

        this.field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "circuit")));
        this.field_77574_d.set(1, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "circuit")));
        this.field_77574_d.set(3, Ingredient.func_193369_a(slot1));
        // The centre is set to the empty ingredient on purpose, so the recipe only matches when
        // the middle slot holds nothing.
        this.field_77574_d.set(4, Ingredient.field_193370_a);
        this.field_77574_d.set(5, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "circuit")));
        this.field_77574_d.set(7, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "circuit")));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {

        // Gives a fixed uncharged battery; the grid is never read, so any charge in the four input
        // batteries is not carried over.
        return new ItemStack(ItemLoader.charging_re_battery);

    }
}
