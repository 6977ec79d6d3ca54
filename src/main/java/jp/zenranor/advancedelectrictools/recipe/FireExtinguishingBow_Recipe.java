/*
 * Shaped 3-by-3 recipe for the fire extinguishing bow that copies an energy crystal's charge into
 * it. Indices 0 to 8 run row by row. Index 0 is never set and index 6 is set empty. The energy
 * crystal sits in the middle-left cell, slot 3, beside a pocket refrigerant, and carbon plates and
 * glass cables fill the rest. The result method reads the crystal from slot 3, or from slot 5 for
 * the mirrored grid, and caps its charge at 40000.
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

public class FireExtinguishingBow_Recipe extends ShapedRecipes {

	public FireExtinguishingBow_Recipe() {
		// Index 0 is not set below, so it keeps the empty ingredient from this list.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.fire_extinguishing_bow));
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("cable", "type:glass,insulation:0")}));
		ItemStack battery = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{battery}));
		ItemStack refrigerant = new ItemStack(ItemLoader.pocket_refrigerant, 1);
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{refrigerant}));
		field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("cable", "type:glass,insulation:0")}));
		field_77574_d.set(6, Ingredient.field_193370_a);
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("cable", "type:glass,insulation:0")}));
	}

	@Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        // Mirroring swaps the middle row's ends, so slot 5, a glass cable in the normal layout,
        // holds the crystal in the mirrored one.
        ItemStack battery = inv.func_70301_a(3);
        if (battery.func_77973_b() != IC2Items.getItem("energy_crystal").func_77973_b()) battery = inv.func_70301_a(5); // the mirrored layout
        if (!battery.func_190926_b()) {
        	if (battery.func_77973_b() == IC2Items.getItem("energy_crystal").func_77973_b()) {
        		NBTTagCompound nbttagcompound = battery.func_77978_p();
	            if(nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
	            	double energy =  nbttagcompound.func_74769_h("charge");
	            	// Example: a crystal at 30000 passes 30000 through; one at 55000 is cut to
	            	// 40000.
	            	return ItemStackHelper.getStackWithEnergy(ItemLoader.fire_extinguishing_bow, "charge", Math.min(energy, 40000D));
	            }else {
	            	// A crystal with no tag or no "charge" key still crafts a bow with no energy
	            	// set.
	            	return new ItemStack(ItemLoader.fire_extinguishing_bow);
	            }
        	}
        }

        // Empty result when slot 3 (5 mirrored) holds anything but an energy crystal.
        return ItemStack.field_190927_a;
    }
}
