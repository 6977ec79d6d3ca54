/*
 * Shaped 3-by-3 recipe for the electric sub machinegun, built around a mining laser whose charge
 * is carried into the gun. Indices 0 to 8 run row by row. The mining laser sits in the centre,
 * slot 4, among carbon plates, alloys, an advanced circuit and needleStack, and slot 2 is left
 * empty. The result method reads only the centre slot and caps the copied charge at 20000.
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

public class ElectricSubMachinegun_Recipe extends ShapedRecipes {

	public ElectricSubMachinegun_Recipe() {
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.electric_sub_machinegun));
		ItemStack needleStack = new ItemStack(Items.field_151045_i, 1);
		field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[]{needleStack}));
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(2, Ingredient.field_193370_a);
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		// The template is a plain one-count stack of the laser's item, so the slot is matched by
		// item and not by the template's charge.
		ItemStack battery = new ItemStack(IC2Items.getItem("mining_laser").func_77973_b(), 1); 
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{battery}));
		field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "advanced_circuit")}));
	}

	@Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        // The centre cell maps onto itself when the grid is mirrored, so unlike the corner-battery
        // recipes no second slot is checked.
        ItemStack battery = inv.func_70301_a(4);
        if (!battery.func_190926_b()) {
        	if (battery.func_77973_b() == IC2Items.getItem("mining_laser").func_77973_b()) {
        		NBTTagCompound nbttagcompound = battery.func_77978_p();
	            if(nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
	            	double energy =  nbttagcompound.func_74769_h("charge");
	            	// Example: a laser holding 50000 gives a gun with 20000; one holding 8000
	            	// gives 8000.
	            	return ItemStackHelper.getStackWithEnergy(ItemLoader.electric_sub_machinegun, "charge", Math.min(energy, 20000D));
	            }else {
	            	return new ItemStack(ItemLoader.electric_sub_machinegun);
	            }
        	}
        }

        // Reached when the centre slot is empty or holds any item other than the mining laser.
        return ItemStack.field_190927_a;
    }
}
