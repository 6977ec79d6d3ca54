/*
 * Builds a 3 by 3 shaped recipe that turns the nano bow in the centre into the quantum crossbow.
 * Around it sit a pocket refrigerant, two thunder engines, two quantum cores, two IC2 iridium
 * items and a lapotron crystal. The result method copies the bow's "charge" to the crossbow,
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

public class QuantumCrossbow_Recipe extends ShapedRecipes
{

	public QuantumCrossbow_Recipe()
	{
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.quantum_crossbow));
		
		ItemStack itemstack = new ItemStack(ItemLoader.pocket_refrigerant, 1);
		// Cell 0 takes the pocket refrigerant, the item that PocketRefrigerant_Recipe outputs.
		this.field_77574_d.set(0, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(ItemLoader.thunder_engine, 1);
		this.field_77574_d.set(1, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(2, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(ItemLoader.thunder_engine, 1);
		this.field_77574_d.set(3, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(ItemLoader.nano_bow, 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(6, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(7, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		itemstack = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
		this.field_77574_d.set(8, Ingredient.func_193369_a(itemstack));
	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(4);
		// The item is compared directly against ItemLoader.nano_bow, the same item the constructor
		// placed in centre cell 4.
		if (!itemstack.func_190926_b() && (itemstack.func_77973_b()) == ItemLoader.nano_bow)
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				double charge = tag.func_74769_h("charge");
				// Example: a bow holding 35000 gives a crossbow holding 35000; the 1,000,000 cap
				// only cuts larger values.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_crossbow, "charge", Math.min(charge, 1E06));
			}
			else
			{
				// With no tag, or no "charge" key, the crossbow is made without any copied charge.
				return new ItemStack(ItemLoader.quantum_crossbow);
			}
		}
		else
		{

			return ItemStack.field_190927_a;
		}
	}


}
