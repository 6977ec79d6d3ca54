/*
 * Defines a shaped 3x3 recipe for fishing_rod from an IC2 RE battery, a circuit, an IC2 ingot
 * variant and two of a vanilla item, and the rod takes the battery's charge. The ingredients fill
 * row by row, from index 0 top-left to index 8 bottom-right, with the battery in the bottom-left
 * corner. The output method reads that slot, or the bottom-right slot for the mirrored shape.
 */
package jp.zenranor.advancedelectrictools.recipe;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ElectricFishingRod_Recipe   extends ShapedRecipes{

	public ElectricFishingRod_Recipe() {
		super("",3,3,NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),new ItemStack(ItemLoader.fishing_rod));

		ItemStack p;

		// Slots 0, 1, 3 and 7 are set to the same filler the list was created with.
		field_77574_d.set(0, Ingredient.field_193370_a);
		field_77574_d.set(1, Ingredient.field_193370_a);
		// The ingot stack is built with metadata 53, which is passed straight to the ItemStack
		// constructor.
		p = new ItemStack(IC2Items.getItem("ingot").func_77973_b(), 1,53);
		field_77574_d.set(2, Ingredient.func_193369_a(p));

		field_77574_d.set(3, Ingredient.field_193370_a);
		field_77574_d.set(4, Ingredient.func_193369_a(IC2Items.getItem("crafting", "circuit")));
		p = new ItemStack(Items.field_151007_F, 1);
		field_77574_d.set(5, Ingredient.func_193369_a(p));

		p = new ItemStack(IC2Items.getItem("re_battery").func_77973_b(), 1);
		field_77574_d.set(6, Ingredient.func_193369_a(p));
		field_77574_d.set(7, Ingredient.field_193370_a);
		p = new ItemStack(Items.field_151007_F, 1);
		field_77574_d.set(8, Ingredient.func_193369_a(p));


	}

	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack stack = inv.func_70301_a(6);
		// Slot 6 is checked first because index 8 holds the vanilla item in the normal layout;
		// only in the mirrored layout does the battery sit at 8.
		if (stack.func_77973_b() != IC2Items.getItem("re_battery").func_77973_b()) stack = inv.func_70301_a(8); // the mirrored layout

		//stack ==空気という意味
		if (!stack.func_190926_b()  &&  stack.func_77973_b() ==  IC2Items.getItem("re_battery").func_77973_b())
		{
			NBTTagCompound  tag = stack.func_77978_p();
			if(tag != null && tag.func_74764_b("charge")) {
				double charge = tag.func_74769_h("charge");
				// The charge is capped at 10000: a battery with 7500 gives 7500, and one with
				// 15000 gives 10000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.fishing_rod, "charge", Math.min(charge, 10000));
			} else {
				return new ItemStack(ItemLoader.fishing_rod);
			}
		}
		else
		{
		// Neither bottom corner holds an RE battery, so no output is produced.
		return ItemStack.field_190927_a;
		}


	}


}
