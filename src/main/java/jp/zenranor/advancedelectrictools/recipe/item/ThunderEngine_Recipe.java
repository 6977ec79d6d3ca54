/*
 * Defines the thunder engine recipe: tesla coils top left and right, IC2 glass between them,
 * iridium beside an advanced circuit in the middle row, and teleporters flanking a transformer
 * item on the bottom row. Slots are set by index, row times three plus column, on a list that
 * begins as nine empty ingredients. Thunder engines made here are ingredients of AGEngine_Recipe.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class ThunderEngine_Recipe extends ShapedRecipes
{
	public ThunderEngine_Recipe()
	{
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.thunder_engine));
		// This glass stack at metadata 5 is built before slot 0 is set but is placed in slot 1.
		ItemStack itemstack = new ItemStack(IC2Items.getItem("glass").func_77973_b(),1, 5);
		this.field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "tesla_coil")}));
		this.field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		this.field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "tesla_coil")}));
		this.field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "advanced_circuit")}));
		this.field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "teleporter")}));
		// The transformer's item is rebuilt at metadata 13 for bottom-middle slot 7.
		itemstack = new ItemStack(IC2Items.getItem("te", "lv_transformer").func_77973_b(),1, 13);
		this.field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		this.field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("te", "teleporter")}));
	}

	/**
	 * Always returns one new thunder engine, ignoring the inventory argument.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){return new ItemStack(ItemLoader.thunder_engine);}
}
