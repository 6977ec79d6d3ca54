/*
 * Builds a 3 by 3 shaped recipe that upgrades the nano chainsaw in the centre into the quantum
 * chainsaw. The centre is surrounded by five IC2 iridium items, two quantum cores and a lapotron
 * crystal. The result method reads the nano chainsaw's "charge" and hands it to the new tool,
 * capped at 1E06.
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

public class QuantumChainsaw_Recipe extends ShapedRecipes
{

	public QuantumChainsaw_Recipe()
	{
		// The nine cells start as Ingredient.field_193370_a, since nothing may precede super, and
		// every one of them is overwritten below.
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.quantum_chainsaw));
		
		this.field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		this.field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		this.field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));	
		ItemStack itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(3, Ingredient.func_193369_a(itemstack));
		itemstack= new ItemStack(ItemLoader.nano_chainsaw, 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		itemstack = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
		this.field_77574_d.set(6, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(7, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(4);
		// This stack exists only so its item can be compared with the centre cell's item.
		ItemStack ItemNanoChainsaw = new ItemStack(ItemLoader.nano_chainsaw);
		if (!itemstack.func_190926_b() && itemstack.func_77973_b() == ItemNanoChainsaw.func_77973_b())
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				double charge = tag.func_74769_h("charge");
				// Example: a charge of 40000 stays 40000, while 2,000,000 becomes 1,000,000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_chainsaw, "charge", Math.min(charge, 1E06));
			}
			else
			{
				return new ItemStack(ItemLoader.quantum_chainsaw);
			}
		}
		else
		{

			// An empty centre or any other item yields ItemStack.field_190927_a instead of a
			// quantum chainsaw.
			return ItemStack.field_190927_a;
		}
	}
}
