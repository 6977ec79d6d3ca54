/*
 * Builds a 3x3 shaped recipe for the second railgun unit, with the agitomk1 item in the centre
 * surrounded by IC2 crafting parts, iridium, cable and a heat vent. The superclass first receives
 * nine empty ingredients, and each slot is then replaced by index, where index is row times three
 * plus column. Crafting always gives a single railgun_unit_mk2.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class AgitoRailgunUnitMk2_Recipe extends ShapedRecipes
{
	public AgitoRailgunUnitMk2_Recipe()
	{
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.railgun_unit_mk2));
		// Slot 0 is explicitly left empty, so the top-left cell must hold nothing for the grid to
		// match.
		this.field_77574_d.set(0, Ingredient.field_193370_a);
		// The item is taken from IC2's crafting stack and rebuilt with metadata 259, so slots 1
		// and 3 accept only stacks with that metadata.
		ItemStack itemstack = new ItemStack(IC2Items.getItem("crafting").func_77973_b(),1, 259);
		this.field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		this.field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		itemstack = new ItemStack(IC2Items.getItem("crafting").func_77973_b(),1, 259);
		this.field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(ItemLoader.agitomk1, 1);
		this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		itemstack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1, 16);
		this.field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		this.field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		itemstack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1, 16);
		this.field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		// Slot 8, the bottom-right cell, wants the heat vent item at metadata 23.
		itemstack = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(),1, 23);
		this.field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
	}

	/**
	 * Ignores the grid and returns a fresh single railgun unit each time.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){return new ItemStack(ItemLoader.railgun_unit_mk2);}
}
