/*
 * Describes a shaped recipe that turns eight IC2 high-voltage solar generators around one pocket
 * refrigerant into the solar module item. Like the other recipes here, it fills a nine-slot
 * ingredient list by index after the superclass starts it empty, with index 4 being the centre.
 * Its overridden result method always produces one rf_quantum_solormodule.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class RFQuantumSuiteSolormodule_Recipe extends ShapedRecipes
{
	public RFQuantumSuiteSolormodule_Recipe()
	{
		// The grid size 3 by 3 must agree with the nine-entry list, since every index from 0 to 8
		// is written below.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.rf_quantum_solormodule));
		// Solar generators are looked up as IC2 "te" variants, filling all eight cells except the
		// centre.
		this.field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
		this.field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
		this.field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
		this.field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
		// The pocket refrigerant from ItemLoader fills centre slot 4, one row and one column in.
		ItemStack itemstack = new ItemStack(ItemLoader.pocket_refrigerant, 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		this.field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
		this.field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
		this.field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
		this.field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "solar_generator_hv")}));
	}

	/**
	 * Builds a new one-item stack of the solar module on every call.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){return new ItemStack(ItemLoader.rf_quantum_solormodule);}
}
