/*
 * Builds a 3 by 3 shaped recipe for the plasma air cannon from IC2 parts, with an energy crystal
 * in the top-right cell. Unlike the tool upgrades, the result takes its "charge" from that crystal
 * rather than from the centre, capped at 40000. It also checks the top-left cell, so a left-right
 * flipped arrangement carries charge too.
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

public class PlasmaAirCannon_Recipe extends ShapedRecipes
{

	public PlasmaAirCannon_Recipe()
	{
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.plasma_air_cannon));
		
		this.field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));
		this.field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));
		ItemStack itemstack = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		this.field_77574_d.set(2, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));
		// The centre cell is a generic IC2 "crafting" item with metadata 100, and cell 8 is a "te"
		// compressor item with metadata 5.
		itemstack = new ItemStack(IC2Items.getItem("crafting").func_77973_b(), 1, 100);
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));	
		this.field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));	
		this.field_77574_d.set(7, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));	
		itemstack = new ItemStack(IC2Items.getItem("te", "compressor").func_77973_b(), 1, 5);
		this.field_77574_d.set(8, Ingredient.func_193369_a(itemstack));
	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		// In the normal layout index 0 holds a carbon plate, so the fallback only matters when
		// index 2 is not the crystal, as when the grid is flipped and the crystal lands at index
		// 0.
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(2);
		if (itemstack.func_77973_b() != IC2Items.getItem("energy_crystal").func_77973_b()) itemstack = par1InventoryCrafting.func_70301_a(0); // the mirrored layout

		// The item is checked again because the fallback cell may hold anything, or nothing.
		if (!itemstack.func_190926_b() && (itemstack.func_77973_b() == IC2Items.getItem("energy_crystal").func_77973_b()))
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				double charge = tag.func_74769_h("charge");
				return ItemStackHelper.getStackWithEnergy(ItemLoader.plasma_air_cannon, "charge", Math.min(charge, 40000.0));
			}
			else
			{
				return new ItemStack(ItemLoader.plasma_air_cannon);
			}
		}
		else
		{
			return ItemStack.field_190927_a;
		}
	}


}
