/*
 * Shaped 3-by-3 recipe for the rock cutter that passes an energy crystal's charge on to the tool.
 * Indices 0 to 8 run row by row. The left column's top two cells accept either of two stacks, with
 * alloy beside each of them. The bottom row holds a carbon plate, an advanced circuit and the
 * energy crystal. The result method reads the crystal from slot 8, or from slot 6 for the mirrored
 * grid, and copies its "charge" capped at 40000.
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

public class ElectricRockCutter_Recipe extends ShapedRecipes {

	public ElectricRockCutter_Recipe() {
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.rock_cutter));
		ItemStack needleStack = new ItemStack(Items.field_151045_i, 1);
		ItemStack diamondStack = new ItemStack(IC2Items.getItem("crafting", "industrial_diamond").func_77973_b(), 1, 253);
		// An ingredient built from two stacks is met by either one, so slots 0 and 3 each take
		// needleStack or diamondStack.
		field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[]{needleStack, diamondStack}));
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		field_77574_d.set(2, Ingredient.field_193370_a);
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{needleStack, diamondStack}));
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		field_77574_d.set(5, Ingredient.field_193370_a);
		field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "advanced_circuit")}));
		ItemStack battery = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{battery}));
	}

	@Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        // When slot 8 lacks the energy crystal's item, slot 6, the left-right mirror of slot 8, is
        // read instead.
        ItemStack battery = inv.func_70301_a(8);
        if (battery.func_77973_b() != IC2Items.getItem("energy_crystal").func_77973_b()) battery = inv.func_70301_a(6); // the mirrored layout
        if (!battery.func_190926_b()) {
        	if (battery.func_77973_b() == IC2Items.getItem("energy_crystal").func_77973_b()) {
        		NBTTagCompound nbttagcompound = battery.func_77978_p();
	            if(nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
	            	double energy =  nbttagcompound.func_74769_h("charge");
	            	// Example: a crystal charged to 60000 gives a cutter holding 40000; one at
	            	// 12500 passes 12500 through.
	            	return ItemStackHelper.getStackWithEnergy(ItemLoader.rock_cutter, "charge", Math.min(energy, 40000D));
	            }else {
	            	// A crystal with no tag, or no "charge" key, still crafts the cutter, just
	            	// without stored energy.
	            	return new ItemStack(ItemLoader.rock_cutter);
	            }
        	}
        }

        // Empty result whenever slot 8 (6 mirrored) holds something other than an energy crystal.
        return ItemStack.field_190927_a;
    }
}
