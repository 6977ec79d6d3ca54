/*
 * Sets up the quantum core recipe: iridium in the four corners, advanced circuits above and below
 * the centre, cable on the middle row's outer cells, and an IC2 crafting item in the centre. Nine
 * empty ingredients go to the superclass first, then each index is overwritten, counting row by
 * row from the top-left. AGEngine_Recipe consumes the resulting quantum core.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class QuantumCore_Recipe extends ShapedRecipes
{
	public QuantumCore_Recipe()
	{
		// Every slot is assigned below, so none of the initial empty ingredients remain.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.quantum_core));
		this.field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "advanced_circuit")}));
		this.field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		// Cable is rebuilt at metadata 16, and slots 3 and 5 then accept only cable with that
		// metadata.
		ItemStack itemstack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1, 16);
		this.field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		// The centre ingredient is the IC2 crafting item at metadata 264.
		itemstack = new ItemStack(IC2Items.getItem("crafting").func_77973_b(),1, 264);
		this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1, 16);
		this.field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		this.field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "advanced_circuit")}));
		this.field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
	}

	/**
	 * Returns a single quantum core each call, independent of the grid's contents.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){return new ItemStack(ItemLoader.quantum_core);}
}
