/*
 * Builds a 3 by 3 shaped recipe that turns the IC2 diamond drill into a nano drill, with the top
 * row left as Ingredient.field_193370_a. The result method takes the drill's stored "charge" from
 * the centre cell and passes it on, capped at 40000.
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

public class NanoDrill_Recipe extends ShapedRecipes
{

	public NanoDrill_Recipe()
	{
		// Every cell starts as Ingredient.field_193370_a because nothing may run before super, and
		// cells 0 to 2 are then set to that same value again.
		super("", 3, 3, NonNullList.func_191197_a(9, Ingredient.field_193370_a),new ItemStack(ItemLoader.nano_drill));

		this.field_77574_d.set(0, Ingredient.field_193370_a);
		this.field_77574_d.set(1, Ingredient.field_193370_a);
		this.field_77574_d.set(2, Ingredient.field_193370_a);	
		this.field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));	
		// The drill ingredient is built with metadata 1 as its third constructor argument.
		ItemStack itemstack = new ItemStack(IC2Items.getItem("diamond_drill").func_77973_b(), 1,1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(itemstack));	
		this.field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "carbon_plate")));	
		this.field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));	
		itemstack = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		this.field_77574_d.set(7, Ingredient.func_193369_a(itemstack));
		this.field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));	
	}

	public ItemStack func_77572_b(InventoryCrafting par1InventoryCrafting)
	{
		ItemStack itemstack = par1InventoryCrafting.func_70301_a(4);
		// Only the item is compared here, so the metadata given to the ingredient is not checked
		// again.
		if (!itemstack.func_190926_b() && itemstack.func_77973_b() == IC2Items.getItem("diamond_drill").func_77973_b())
		{
			NBTTagCompound tag = itemstack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge"))
			{
				double charge = tag.func_74769_h("charge");
				// Example: a charge of 30000 passes through unchanged, while 90000 is cut to
				// 40000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.nano_drill, "charge", Math.min(charge, 40000.0));
			}
			else
			{
				return new ItemStack(ItemLoader.nano_drill);
			}
		}
		else
		{

			return ItemStack.field_190927_a;
		}
	}
}
