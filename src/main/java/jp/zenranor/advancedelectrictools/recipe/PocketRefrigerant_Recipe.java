/*
 * Builds a shaped recipe for the pocket refrigerant from four IC2 heat_storage items (metadata 1)
 * in the left two columns, plus an advanced circuit and an energy crystal in the bottom row. The
 * right column is left as Ingredient.field_193370_a. The result method copies the crystal's
 * "charge" onto the output, capped at 40000.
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

public class PocketRefrigerant_Recipe extends ShapedRecipes
{
	public PocketRefrigerant_Recipe()
	{
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.pocket_refrigerant));
		
		ItemStack itemstack = new ItemStack(IC2Items.getItem("heat_storage").func_77973_b(), 1, 1);
		this.field_77574_d.set(0, Ingredient.func_193369_a(itemstack));	
		// The same itemstack backs cells 0, 1, 3 and 4, and it is only replaced after cell 4 is
		// set.
		this.field_77574_d.set(1, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(2, Ingredient.field_193370_a);
		this.field_77574_d.set(3, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(5, Ingredient.field_193370_a);
		this.field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));	
		itemstack = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		this.field_77574_d.set(7, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(8, Ingredient.field_193370_a);
	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		// Index 7 is the bottom-middle cell, where the constructor put the energy crystal.
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(7);
		if (!itemstack.func_190926_b() && (itemstack.func_77973_b()) == IC2Items.getItem("energy_crystal").func_77973_b())
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				double charge = tag.func_74769_h("charge");
				// For instance, a crystal at 25000 gives a refrigerant at 25000, while one at
				// 60000 is held to 40000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.pocket_refrigerant, "charge", Math.min(charge, 40000.0));
			}
			else
			{
				return new ItemStack(ItemLoader.pocket_refrigerant);
			}
		}
		else
		{
			return ItemStack.field_190927_a;
		}
	}
}
