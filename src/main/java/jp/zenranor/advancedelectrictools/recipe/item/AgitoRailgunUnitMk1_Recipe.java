/*
 * Defines a 3x3 shaped crafting recipe that turns IC2 parts into one railgun_unit_mk1. The
 * constructor starts from nine empty ingredients and overwrites each grid slot, and the result
 * method builds the output stack on every craft.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class AgitoRailgunUnitMk1_Recipe extends ShapedRecipes{

	public AgitoRailgunUnitMk1_Recipe() {
		// The empty group name and nine placeholder ingredients size the shaped grid; slots are
		// indexed row by row, so index = row*3 + column.
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.railgun_unit_mk1));
		
		// The top-left cell stays empty, so it must be left blank for the recipe to match.
		field_77574_d.set(0, Ingredient.field_193370_a);
        
        ItemStack stack = new ItemStack(IC2Items.getItem("crafting").func_77973_b(),1,259);
        field_77574_d.set(1, Ingredient.func_193369_a(stack));

        field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        
        stack = new ItemStack(IC2Items.getItem("crafting").func_77973_b(),1,259);
        field_77574_d.set(3, Ingredient.func_193369_a(stack));
        
        // Index 4 is row 1, column 1 (1*3 + 1), so the centre cell holds the heat vent with damage
        // 23.
        stack = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(),1,23);
        field_77574_d.set(4, Ingredient.func_193369_a(stack));
        
        stack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1,16);
        field_77574_d.set(5, Ingredient.func_193369_a(stack));
        
        field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        
        stack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1,16);
        field_77574_d.set(7, Ingredient.func_193369_a(stack));
        
        // This is the bottom-right cell, which leaves eight required items in total.
        field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));
	}
	
    /**
     * Returns a new stack on each call, so the crafted item shares no state with the recipe's
     * stored output; the grid contents do not change it.
     */
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
	   return new ItemStack(ItemLoader.railgun_unit_mk1);
    }
	
}
