/*
 * Defines a shaped 3x3 recipe for agitomk1 whose output takes the charge of the energy crystal
 * used in it. The constructor fills the ingredient list row by row, from index 0 top-left to index
 * 8 bottom-right, and puts the crystal in the bottom-right corner. The output method reads that
 * corner back and falls back to the bottom-left corner for the mirrored shape.
 */
package jp.zenranor.advancedelectrictools.recipe;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class AgitoMk1_Recipe  extends ShapedRecipes{

	public AgitoMk1_Recipe() {
		// Every slot starts as the same filler and all nine are overwritten below, so the recipe
		// needs the whole grid filled.
		super("",3,3,NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),new ItemStack(ItemLoader.agitomk1));
		ItemStack p;

		 // A fresh count-1 stack is built from the item of IC2's mining laser stack alone, not
		 // from the stack itself.
		 p = new ItemStack(IC2Items.getItem("mining_laser").func_77973_b(), 1);
		 field_77574_d.set(0, Ingredient.func_193369_a(p));

		 field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));
		 field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));
		 field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));

		 field_77574_d.set(4, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));
		 field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("cable","type:glass,insulation:0")));
		 field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));

		 field_77574_d.set(7, Ingredient.func_193369_a(IC2Items.getItem("cable","type:glass,insulation:0")));//glass fiber cable


		 p = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		 field_77574_d.set(8, Ingredient.func_193369_a(p));
	}

	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack stack = inv.func_70301_a(8);
		// In the mirrored grid the crystal sits at index 6, the bottom-left corner, instead of
		// index 8.
		if (stack.func_77973_b() != IC2Items.getItem("energy_crystal").func_77973_b()) stack = inv.func_70301_a(6); // the mirrored layout

		if (!stack.func_190926_b() && (stack.func_77973_b()) ==  IC2Items.getItem("energy_crystal").func_77973_b())
		{
			NBTTagCompound  tag = stack.func_77978_p();
			if(tag != null && tag.func_74764_b("charge")) {
				double charge = tag.func_74769_h("charge");
				// The charge is capped at 40000: a crystal holding 100000 gives 40000, and one
				// holding 12000 gives 12000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.agitomk1, "charge", Math.min(charge, 40000));
			} else {
				// A crystal with no tag or no "charge" key gives a plain agitomk1.
				return new ItemStack(ItemLoader.agitomk1);
			}
		}
		// Reached when neither corner holds an energy crystal.
		return ItemStack.field_190927_a;
	}


}
