/*
 * Builds a 3 by 3 shaped recipe that upgrades the nano drill in the centre into the quantum drill.
 * Three IC2 iridium items sit around it, two quantum cores and a lapotron crystal fill the bottom
 * row, and the top corners are Ingredient.field_193370_a. The result method carries the nano
 * drill's "charge" over, capped at 1E06.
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

public class QuantumDrill_Recipe extends ShapedRecipes
{

	public QuantumDrill_Recipe()
	{
		// All cells begin as Ingredient.field_193370_a because nothing may run before super, and
		// cells 0 and 2 are set to it again.
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.quantum_drill));
		
		this.field_77574_d.set(0, Ingredient.field_193370_a);
		this.field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		this.field_77574_d.set(2, Ingredient.field_193370_a);
		this.field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		ItemStack itemstack = new ItemStack(ItemLoader.nano_drill, 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(6, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
		this.field_77574_d.set(7, Ingredient.func_193369_a(itemstack));	
		itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(8, Ingredient.func_193369_a(itemstack));
	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(4);
		// Only the item of this stack is used, for the comparison with the centre cell.
		ItemStack ItemNanoDrill = new ItemStack(ItemLoader.nano_drill);
		if (!itemstack.func_190926_b() && itemstack.func_77973_b() == ItemNanoDrill.func_77973_b())
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				double charge = tag.func_74769_h("charge");
				// Example: a nano drill at 40000 keeps 40000, and a value above 1,000,000 is
				// reduced to 1,000,000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_drill, "charge", Math.min(charge, 1E06));
			}
			else
			{
				return new ItemStack(ItemLoader.quantum_drill);
			}
		}
		else
		{

			return ItemStack.field_190927_a;
		}
	}
}
