/*
 * Builds a 3 by 3 shaped recipe that upgrades the nano bow in the centre into the quantum bow. It
 * uses thunder engine and quantum core items from ItemLoader plus IC2 iridium, heat vents, a heat
 * exchanger and a lapotron crystal. The result method moves the bow's "charge" to the new bow,
 * with a cap of 1E06 rather than 40000.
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

public class QuantumBow_Recipe extends ShapedRecipes
{

	public QuantumBow_Recipe()
	{
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a),new ItemStack(ItemLoader.quantum_bow));

		ItemStack itemstack = new ItemStack(ItemLoader.thunder_engine, 1);
		this.field_77574_d.set(0, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		// Cells 2 and 8 both need advanced_heat_vent with metadata 23, and cell 5 needs
		// advanced_heat_exchanger with metadata 3; each is built as a fresh stack.
		itemstack = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(), 1, 23);
		this.field_77574_d.set(2, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
		this.field_77574_d.set(3, Ingredient.func_193369_a(itemstack));
		itemstack = new ItemStack(ItemLoader.nano_bow, 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));	
		itemstack = new ItemStack(IC2Items.getItem("advanced_heat_exchanger").func_77973_b(), 1, 3);
		this.field_77574_d.set(5, Ingredient.func_193369_a(itemstack));	
		itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(6, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(7, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
		itemstack = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(), 1, 23);
		this.field_77574_d.set(8, Ingredient.func_193369_a(itemstack));
	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(4);
		// A new nano bow stack is made only to obtain its item for the comparison below.
		ItemStack ItemNanoBow = new ItemStack(ItemLoader.nano_bow);
		if (!itemstack.func_190926_b() && ItemNanoBow.func_77973_b() == itemstack.func_77973_b())
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				double charge = tag.func_74769_h("charge");
				// 1E06 is 1,000,000, so a bow holding 40000 keeps all of it and one holding
				// 1,500,000 drops to 1,000,000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_bow, "charge", Math.min(charge, 1E06));
			}
			else
			{
				return new ItemStack(ItemLoader.quantum_bow);
			}
		}
		else
		{

			return ItemStack.field_190927_a;
		}
	}

}
