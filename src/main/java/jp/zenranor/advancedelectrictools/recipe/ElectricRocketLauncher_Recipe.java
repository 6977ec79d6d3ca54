/*
 * Shaped 3-by-3 recipe for the electric rocket launcher that moves a lapotron crystal's stored
 * charge into the result. Indices 0 to 8 run row by row. The top row is iridium, iridium and the
 * lapotron crystal. The middle row is the electric lighter, an advanced circuit and an advanced
 * heat vent. The bottom row is iridium, a frequency transmitter and the quantum core. The result
 * method looks for the crystal in the top-right slot 2, or in the top-left slot 0 when mirrored,
 * and caps the copied charge at 1000000.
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

public class ElectricRocketLauncher_Recipe extends ShapedRecipes {

	public ElectricRocketLauncher_Recipe() {
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.electric_rocket_launcher));
		field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "iridium")}));
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "iridium")}));
		// The one stack variable is reassigned a new stack before each non-plain ingredient, so no
		// two slots share a stack object.
		ItemStack stack = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
		field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[]{stack}));
		// Only slot 2 is the energy source.
		stack  = new ItemStack(ItemLoader.electric_lighter,1);
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{stack}));
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "advanced_circuit")}));
		stack = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(), 1, 23);
		field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[]{stack}));
		field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "iridium")}));
		stack = new ItemStack(IC2Items.getItem("frequency_transmitter").func_77973_b(), 1);
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{stack}));
		stack = new ItemStack(ItemLoader.quantum_core, 1);
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{stack}));
	}

	@Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        // In a mirrored grid the crystal lands in slot 0, where iridium normally sits, so slot 0
        // is read when slot 2 is not the crystal.
        ItemStack battery = inv.func_70301_a(2);
        if (battery.func_77973_b() != IC2Items.getItem("lapotron_crystal").func_77973_b()) battery = inv.func_70301_a(0); // the mirrored layout
        if (!battery.func_190926_b()) {
        	if (battery.func_77973_b() == IC2Items.getItem("lapotron_crystal").func_77973_b()) {
        		NBTTagCompound nbttagcompound = battery.func_77978_p();
	            if(nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
	            	double energy =  nbttagcompound.func_74769_h("charge");
	            	// Example: a charge of 1500000 is cut to 1000000, while 250000 is kept as it
	            	// is.
	            	return ItemStackHelper.getStackWithEnergy(ItemLoader.electric_rocket_launcher, "charge", Math.min(energy, 1000000D));
	            }else {
	            	// A crystal lacking a "charge" tag still crafts the launcher, only with no
	            	// energy stored.
	            	return new ItemStack(ItemLoader.electric_rocket_launcher);
	            }
        	}
        }

        // Any non-crystal item in slot 2 (0 mirrored) leaves the result empty.
        return ItemStack.field_190927_a;
    }
}
