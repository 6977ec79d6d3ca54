/*
 * Defines a shaped 3x3 recipe for Echotron. Iridium goes in the four corners, thunder engines on
 * either side of a quantum core, a frequency transmitter at top centre and a lapotron crystal at
 * bottom centre. The output method reads the crystal's charge from index 7 and carries it over,
 * capped at 1000000.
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

public class Echotron_Recipe extends ShapedRecipes{

	public Echotron_Recipe() {
		super("",3,3,NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),new ItemStack(ItemLoader.Echotron));
		ItemStack p;


		field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));

		p = new ItemStack(IC2Items.getItem("frequency_transmitter").func_77973_b(), 1);
		field_77574_d.set(1, Ingredient.func_193369_a(p));

		field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));


		p = new ItemStack(ItemLoader.thunder_engine, 1);
		field_77574_d.set(3, Ingredient.func_193369_a(p));

		p = new ItemStack(ItemLoader.quantum_core, 1);
		field_77574_d.set(4, Ingredient.func_193369_a(p));

		p = new ItemStack(ItemLoader.thunder_engine, 1);
		field_77574_d.set(5, Ingredient.func_193369_a(p));


		field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));

		p = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
		field_77574_d.set(7, Ingredient.func_193369_a(p));

		field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));


	}

	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		// Index 7 is the bottom centre; it is in the centre column, so mirroring does not move it
		// and no second slot is checked.
		ItemStack stack = inv.func_70301_a(7);

		// lapotron_crystalがあるか?のときに呼ばれる。


		if (!stack.func_190926_b() && (stack.func_77973_b()) ==  IC2Items.getItem("lapotron_crystal").func_77973_b())
		{
			NBTTagCompound  tag = stack.func_77978_p();
			if(tag != null && tag.func_74764_b("charge")) {
				double charge = tag.func_74769_h("charge");
				// A crystal with 400000 charge gives 400000, and one with 2500000 gives 1000000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.Echotron, "charge", Math.min(charge, 1000000));
			} else {
				// With no tag or no "charge" key, Echotron is returned with no charge set.
				return new ItemStack(ItemLoader.Echotron);
			}
		}
		return ItemStack.field_190927_a;
	}


}
