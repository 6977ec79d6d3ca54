/*
 * Shaped 3-by-3 recipe for the electric magnet that carries the crafting battery's charge into the
 * result. The constructor fills indices 0 to 8 row by row, left to right and top to bottom. Dense
 * copper plates surround an advanced circuit, and a re_battery sits in the bottom-right cell. The
 * result method finds that battery in slot 8, or in slot 6 when the grid is mirrored, and copies
 * its "charge" into the magnet, capped at 10000.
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

public class ElectricMagnet_Recipe extends ShapedRecipes {

	public ElectricMagnet_Recipe() {
		// Starts from nine empty ingredients, so any index not given an item below stays empty;
		// the group name is blank.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.electric_magnet));
		field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("plate", "dense_copper")}));
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("plate", "dense_copper")}));
		field_77574_d.set(2, Ingredient.field_193370_a);
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("plate", "dense_copper")}));
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "advanced_circuit")}));
		field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("plate", "dense_copper")}));
		field_77574_d.set(6, Ingredient.field_193370_a);
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("plate", "dense_copper")}));
		// A fresh stack holding one of the battery's item, with no tag of its own, serves as the
		// matching template for slot 8.
		ItemStack battery = new ItemStack(IC2Items.getItem("re_battery").func_77973_b(), 1);
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{battery}));
	}

	@Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        // Slot 8 is the bottom-right cell; when it holds any other item, slot 6, its left-right
        // mirror, is read instead.
        ItemStack battery = inv.func_70301_a(8);
        if (battery.func_77973_b() != IC2Items.getItem("re_battery").func_77973_b()) battery = inv.func_70301_a(6); // the mirrored layout
        if (!battery.func_190926_b()) {
        	if (battery.func_77973_b() == IC2Items.getItem("re_battery").func_77973_b()) {
        		NBTTagCompound nbttagcompound = battery.func_77978_p();
	            if(nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
	            	double energy =  nbttagcompound.func_74769_h("charge");
	            	// Example: a battery with charge 25000 gives a magnet with 10000, while one at
	            	// 4000 passes 4000 through unchanged.
	            	return ItemStackHelper.getStackWithEnergy(ItemLoader.electric_magnet, "charge", Math.min(energy, 10000D));
	            }else {
	            	// A battery with no tag, or with a tag lacking "charge", still crafts a plain
	            	// magnet with no energy set.
	            	return new ItemStack(ItemLoader.electric_magnet);
	            }
        	}
        }

        // Any other item in slot 8 (6 mirrored) gives an empty result, so nothing is crafted.
        return ItemStack.field_190927_a;
    }
}
