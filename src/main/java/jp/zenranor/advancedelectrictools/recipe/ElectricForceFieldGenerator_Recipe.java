/*
 * Defines a shaped 3x3 recipe for the electric force field generator. Alloy goes in the four
 * corners, advanced circuits to the left and right of a central energy crystal, and a vanilla item
 * at top and bottom centre. The output method reads the crystal from the centre slot and carries
 * its charge over, capped at 40000.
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

public class ElectricForceFieldGenerator_Recipe  extends ShapedRecipes{

	public ElectricForceFieldGenerator_Recipe() {
		// The list starts as nine fillers and every slot is overwritten below.
		super("",3,3,NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),new ItemStack(ItemLoader.electric_force_field_generator));
		ItemStack p;

		field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));


		p = new ItemStack(Items.field_151153_ao, 1);
		field_77574_d.set(1, Ingredient.func_193369_a(p));

		field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));


		field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));

		p = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		field_77574_d.set(4, Ingredient.func_193369_a(p));

		field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "advanced_circuit")));

		field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));


		p = new ItemStack(Items.field_151153_ao, 1);
		field_77574_d.set(7, Ingredient.func_193369_a(p));

		field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));

	}

	/**
	 * The crystal sits at centre index 4, which mirroring leaves in place, so only one slot is
	 * read.
	 */
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		// energy_crystalがあるか?のときに呼ばれる。
		ItemStack stack = inv.func_70301_a(4);

		//stack == 空気という意味
		if (!stack.func_190926_b() && (stack.func_77973_b()) ==  IC2Items.getItem("energy_crystal").func_77973_b())
		{
			NBTTagCompound  tag = stack.func_77978_p();
			if(tag != null && tag.func_74764_b("charge")) {
				double charge = tag.func_74769_h("charge");
				// A crystal with 30000 charge gives 30000, and one with 90000 gives 40000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.electric_force_field_generator, "charge", Math.min(charge, 40000));
			} else {
				// A crystal without a "charge" key yields the generator with no charge set.
				return new ItemStack(ItemLoader.electric_force_field_generator);
			}
		}
		else
		{
		// Reached when the centre slot is empty or holds something other than an energy crystal.
		return ItemStack.field_190927_a;
		}

	}

}
