/*
 * Defines a fixed 3x3 shaped crafting recipe that yields one anti-gravity engine from four thunder
 * engines, a quantum core, iridium and cable. The constructor hands the superclass a grid of nine
 * empty ingredients, then overwrites every slot in place, where a slot's index is its row times
 * three plus its column. The crafted stack comes from the overridden result method, not from the
 * grid.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class AGEngine_Recipe extends ShapedRecipes
{
	public AGEngine_Recipe()
	{
		// ItemLoader fields and IC2 lookups are read during construction, so both must already be
		// set up when this recipe is created.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.anti_gravity_engine));
		ItemStack itemstack = new ItemStack(ItemLoader.thunder_engine, 1);
		// Corners 0, 2, 6 and 8 each need a thunder engine, which is itself the output of
		// ThunderEngine_Recipe.
		this.field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1, 16);
		this.field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(ItemLoader.thunder_engine, 1);
		this.field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		// Slots 3 and 5, the outer cells of the middle row, take iridium, and the quantum core
		// sits in centre slot 4.
		this.field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		itemstack = new ItemStack(ItemLoader.quantum_core, 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1, 16);
		this.field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		itemstack = new ItemStack(ItemLoader.thunder_engine, 1);
		this.field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1, 16);
		this.field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(ItemLoader.thunder_engine, 1);
		this.field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
	}

	/**
	 * Returns a new single anti-gravity engine on every call, whatever stacks fill the grid.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){return new ItemStack(ItemLoader.anti_gravity_engine);}
}
