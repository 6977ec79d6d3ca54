/*
 * Declares a shaped recipe in which eight IC2 iridium stacks surround one iridium neutron
 * reflector to make a reinforced iridium plate. It starts from nine empty ingredients passed to
 * the superclass and fills indices 0 to 8, row by row, so index 4 is the centre. The result method
 * returns one plate regardless of the grid.
 */
package jp.zenranor.advancedelectrictools.recipe.item;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;

public class ItemReinforcedIridiumPlate_Recipe extends ShapedRecipes
{
	public ItemReinforcedIridiumPlate_Recipe()
	{
		// The output stack given here and the one built by the override below both name
		// rf_iridium_plate and must be changed together.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.rf_iridium_plate));
		this.field_77574_d.set(0, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(1, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(2, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(3, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		// The reflector stack is used exactly as IC2 returns it, without a metadata value of its
		// own, and goes into centre slot 4.
		ItemStack itemstack = IC2Items.getItem("iridium_neutron_reflector");
		this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack[] {itemstack}));
		this.field_77574_d.set(5, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(6, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(7, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
		this.field_77574_d.set(8, Ingredient.func_193369_a(new ItemStack[] {IC2Items.getItem("crafting", "iridium")}));
	}

	/**
	 * Creates a new plate stack per call, so no stack instance is shared between crafts.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv){return new ItemStack(ItemLoader.rf_iridium_plate);}
}
