/*
 * Shaped 3-by-3 recipe for the heat lance that carries over the charge of a mining laser in the
 * centre cell. Indices 0 to 8 run row by row, with alloys, carbon plates and advanced circuits
 * around the laser and an energy crystal in slot 8. Only the laser's "charge" is read, capped at
 * 40000. The energy crystal is required by the shape, but its charge never reaches the result.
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

public class HeatLance_Recipe extends ShapedRecipes {

	public HeatLance_Recipe() {
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.heat_lance));
		field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "alloy")}));
		ItemStack battery = new ItemStack(IC2Items.getItem("mining_laser").func_77973_b(), 1);
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{battery}));
		field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "advanced_circuit")}));
		field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "advanced_circuit")}));
		// The battery variable is reused for the energy crystal; the result method never reads
		// this slot.
		battery = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{battery}));
	}

	@Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        // The centre slot is its own mirror image, so no fallback slot is needed for a mirrored
        // grid.
        ItemStack battery = inv.func_70301_a(4);
        if (!battery.func_190926_b()) {
        	if (battery.func_77973_b() == IC2Items.getItem("mining_laser").func_77973_b()) {
        		NBTTagCompound nbttagcompound = battery.func_77978_p();
	            if(nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
	            	double energy =  nbttagcompound.func_74769_h("charge");
	            	// Example: a laser holding 100000 gives a lance with 40000; one holding 15000
	            	// gives 15000.
	            	return ItemStackHelper.getStackWithEnergy(ItemLoader.heat_lance, "charge", Math.min(energy, 40000D));
	            }else {
	            	return new ItemStack(ItemLoader.heat_lance);
	            }
        	}
        }

        // Reached when the centre slot is empty or holds anything other than the mining laser.
        return ItemStack.field_190927_a;
    }
}
