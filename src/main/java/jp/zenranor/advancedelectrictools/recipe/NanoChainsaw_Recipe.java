/*
 * Builds a 3 by 3 shaped recipe that turns an IC2 chainsaw in the centre cell into a nano
 * chainsaw. The constructor fills the nine cells in row-major order (index = row * 3 + column).
 * The result method then reads the centre stack so its "charge" value carries over, capped at
 * 40000.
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

public class NanoChainsaw_Recipe extends ShapedRecipes
{

	public NanoChainsaw_Recipe()
	{
		// Java allows no statement before super, so all nine cells start as
		// Ingredient.field_193370_a and are replaced below.
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.nano_chainsaw));

		this.field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));
		ItemStack itemstack = new ItemStack(Items.field_151045_i, 1);
		this.field_77574_d.set(1, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(2, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));	
		itemstack = new ItemStack(IC2Items.getItem("chainsaw").func_77973_b(), 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));	
		itemstack = new ItemStack(Items.field_151045_i, 1);
		this.field_77574_d.set(5, Ingredient.func_193369_a(itemstack));	
		itemstack = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		this.field_77574_d.set(6, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(7, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));	
		this.field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));	

	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		// Index 4 is the centre cell, where the constructor put the chainsaw.
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(4);
		if (!itemstack.func_190926_b() && (itemstack.func_77973_b()) == IC2Items.getItem("chainsaw").func_77973_b())
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				// A chainsaw holding 55000 gives Math.min(55000, 40000) = 40000, while one holding
				// 12000 keeps 12000.
				double charge = tag.func_74769_h("charge");
				return ItemStackHelper.getStackWithEnergy(ItemLoader.nano_chainsaw, "charge", Math.min(charge, 40000.0));
			}
			else
			{
				return new ItemStack(ItemLoader.nano_chainsaw);
			}
		}
		else
		{

			// An empty centre or any other item yields ItemStack.field_190927_a instead of a nano
			// chainsaw.
			return ItemStack.field_190927_a;
		}
	}
}
