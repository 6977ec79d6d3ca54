/*
 * Builds the nano bow on a 3x3 grid and carries the stored charge of the energy crystal in that
 * grid into the new bow. The constructor fills the ingredient list slot by slot. The result method
 * then looks for the crystal in slot 3, or in slot 5 when the grid is mirrored, and copies its
 * "charge" value into the bow.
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

/**
 * Shaped recipe with a bow in the centre; charge comes from the energy crystal in slot 3.
 */
public class NanoBow_Recipe extends ShapedRecipes {

	public NanoBow_Recipe() {
		// All nine slots start as the filler ingredient. Slots 0 and 6 are never set, so they stay
		// empty in the layout.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.nano_bow));
		field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("cable", "type:glass,insulation:0")}));
		// The crystal ingredient is a fresh stack of count 1 built from the item alone, so it
		// carries none of the tag of the stack that IC2 returns.
		ItemStack battery = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
		field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[]{battery}));
		field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151031_f)}));
		field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("cable", "type:glass,insulation:0")}));
		field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("crafting", "carbon_plate")}));
		field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[]{IC2Items.getItem("cable", "type:glass,insulation:0")}));
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack battery = inv.func_70301_a(3);
		// In a mirrored grid the crystal sits in slot 5 and a cable sits in slot 3.
		if (battery.func_77973_b() != IC2Items.getItem("energy_crystal").func_77973_b()) battery = inv.func_70301_a(5); // the mirrored layout
		// If neither slot holds a crystal, the result falls through to the empty stack.
		if (!battery.func_190926_b() && battery.func_77973_b() == IC2Items.getItem("energy_crystal").func_77973_b()) {
			NBTTagCompound nbttagcompound = battery.func_77978_p();
			// For example, a charge of 30000 is copied unchanged, and 60000 becomes 40000.
			if (nbttagcompound != null && nbttagcompound.func_74764_b("charge")) {
				// Capped at the nano bow's 40000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.nano_bow, "charge", Math.min(nbttagcompound.func_74769_h("charge"), 40000D));
			}
			// A crystal with no charge tag gives a plain bow.
			return new ItemStack(ItemLoader.nano_bow);
		}
		return ItemStack.field_190927_a;
	}
}
