/*
 * Defines a shaped 3x3 recipe that turns the electric sub-machinegun into the advanced one and
 * keeps its charge. The constructor fills the nine ingredient slots row by row, from index 0
 * top-left to index 8 bottom-right. The output method then reads the old gun from the centre slot
 * and copies its charge onto the new item, capped at 40000.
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

public class AdvancedElectricSubMachinegun_Recipe  extends ShapedRecipes{

	public AdvancedElectricSubMachinegun_Recipe() {
		// The ingredient list starts as nine copies of one filler ingredient, so slots 2 and 6,
		// which are set back to that filler below, keep it.
		super("",3,3,NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),new ItemStack(ItemLoader.adv_electric_sub_machinegun));
		ItemStack p;

		 p = new ItemStack(Items.field_151137_ax, 1);
		 field_77574_d.set(0, Ingredient.func_193369_a(p));
		 field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));
		 field_77574_d.set(2, Ingredient.field_193370_a);
		 field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));
		 p = new ItemStack(ItemLoader.electric_sub_machinegun, 1);
		 // Index 4 is the centre, the slot func_77572_b reads back, and it stays the same in the
		 // mirrored shape; putting the gun in any other slot would make every craft return an
		 // empty stack.
		 field_77574_d.set(4, Ingredient.func_193369_a(p));
		 field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));
		 field_77574_d.set(6, Ingredient.field_193370_a);
		 p = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		 field_77574_d.set(7, Ingredient.func_193369_a(p));
		 field_77574_d.set(8, Ingredient.func_193369_a(p));

	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack stack = inv.func_70301_a(4);
		ItemStack stack2 = new ItemStack(ItemLoader.electric_sub_machinegun);

		//stack == air  stack == electtric_sub_machine_gun
		if (!stack.func_190926_b()  &&  stack.func_77973_b() == stack2.func_77973_b())
		{
			NBTTagCompound  tag = stack.func_77978_p();
			if(tag != null && tag.func_74764_b("charge")) {
				double charge = tag.func_74769_h("charge");
			// The charge comes from the old gun, not from the crystals: 25000 carries over as
			// 25000, and 60000 becomes 40000.
			return ItemStackHelper.getStackWithEnergy(ItemLoader.adv_electric_sub_machinegun, "charge", Math.min(charge, 40000));

			} else {
				// A gun with no tag or no "charge" key gives a plain output with no charge set.
				return new ItemStack(ItemLoader.adv_electric_sub_machinegun);
			}
		}
		else
		{

		return ItemStack.field_190927_a;
		}


	}

}
