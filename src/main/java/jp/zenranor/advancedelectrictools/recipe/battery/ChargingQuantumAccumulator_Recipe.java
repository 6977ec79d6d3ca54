/*
 * Builds a 3x3 shaped recipe for the charging quantum accumulator. Charging lapotron crystals fill
 * the top and bottom rows, IC2 iridium sits in the middle-left and middle-right cells, and a
 * quantum core takes the centre. The constructor overwrites all nine empty placeholders it first
 * hands to the parent.
 */
package jp.zenranor.advancedelectrictools.recipe.battery;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class ChargingQuantumAccumulator_Recipe extends ShapedRecipes {

    public ChargingQuantumAccumulator_Recipe() {
        super("",
                3,
                3,
                NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.charging_quantum_accumulator));

        // One stack backs all six lapotron cells, and each cell gets its own ingredient built from
        // it.
        ItemStack slot1 = new ItemStack(ItemLoader.charging_lapotron_crystal, 1);

        this.field_77574_d.set(0, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(1, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(2, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack(ItemLoader.quantum_core, 1)));
        this.field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        this.field_77574_d.set(6, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(7, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(8, Ingredient.func_193369_a(slot1));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {

        // Returns a fresh accumulator without reading the grid, so unlike the crystal recipes no
        // "charge" value from the six input crystals reaches the result.
        return new ItemStack(ItemLoader.charging_quantum_accumulator);

    }
}
