/*
 * Defines a 1x1 shaped recipe in the "electric_rock_cutter" group that turns one IC2 industrial
 * diamond into a vanilla item. Its output method ignores the grid and returns a fresh single-item
 * stack on each call.
 */
package jp.zenranor.advancedelectrictools.recipe;

import ic2.api.item.IC2Items;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class ConvertDiamond_Recipe extends ShapedRecipes{

	public ConvertDiamond_Recipe() {
		super("electric_rock_cutter",1,1,NonNullList.<Ingredient>func_191197_a(1, Ingredient.field_193370_a),new ItemStack(Items.field_151045_i));
		ItemStack p = IC2Items.getItem("crafting", "industrial_diamond");
		field_77574_d.set(0, Ingredient.func_193369_a(p));

	}

	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return new ItemStack(Items.field_151045_i);

	}


}
