/*
 * Shaped 3-by-3 recipe for the entropy manipulator that takes its starting energy from a lapotron
 * crystal in the grid. Indices 0 to 8 run row by row. The top row is a mining laser, pocket
 * refrigerant and an advanced heat vent. The middle row is refrigerant, the quantum core and
 * iridium. The bottom row is a heat vent, iridium and the lapotron crystal. The result method
 * reads the crystal from slot 8, or from slot 6 for the mirrored grid, and caps the copied charge
 * at 1000000.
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

public class EntropyManipulator_Recipe extends ShapedRecipes {

	public EntropyManipulator_Recipe() {
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.en_manipulator));
		// The mining laser's charge is not carried over.
		ItemStack miningLaser = new ItemStack(IC2Items.getItem("mining_laser").func_77973_b(), 1);
		field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[]{miningLaser}));
		ItemStack refrigerant = new ItemStack(ItemLoader.pocket_refrigerant, 1);
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{refrigerant}));
		ItemStack heat_vent = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(), 1, 23);
		field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[]{heat_vent}));
		// A new stack is built for each of the two refrigerant slots and each of the two heat vent
		// slots, rather than reusing one object.
		refrigerant = new ItemStack(ItemLoader.pocket_refrigerant, 1);
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{refrigerant}));
		ItemStack quantumCore = new ItemStack(ItemLoader.quantum_core, 1);
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{quantumCore}));
		field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "iridium")}));
		heat_vent = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(), 1, 23);
		field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[]{heat_vent}));
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "iridium")}));
		ItemStack battery = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{battery}));
	}

	@Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        // Slot 6 is the left-right mirror of slot 8: in a mirrored grid it holds the crystal while
        // slot 8 holds a heat vent.
        ItemStack battery = inv.func_70301_a(8);
        if (battery.func_77973_b() != IC2Items.getItem("lapotron_crystal").func_77973_b()) battery = inv.func_70301_a(6); // the mirrored layout
        if (!battery.func_190926_b()) {
        	if (battery.func_77973_b() == IC2Items.getItem("lapotron_crystal").func_77973_b()) {
        		NBTTagCompound nbttagcompound = battery.func_77978_p();
	            if(nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
	            	double energy =  nbttagcompound.func_74769_h("charge");
	            	// Example: a crystal at 400000 passes 400000 through, and any charge above
	            	// 1000000, such as 1200000, becomes 1000000.
	            	return ItemStackHelper.getStackWithEnergy(ItemLoader.en_manipulator, "charge", Math.min(energy, 1000000D));
	            }else {
	            	// A crystal without a "charge" tag still crafts, leaving the manipulator with
	            	// no energy set.
	            	return new ItemStack(ItemLoader.en_manipulator);
	            }
        	}
        }

        // Empty result whenever slot 8 (6 mirrored) is not a lapotron crystal.
        return ItemStack.field_190927_a;
    }
}
