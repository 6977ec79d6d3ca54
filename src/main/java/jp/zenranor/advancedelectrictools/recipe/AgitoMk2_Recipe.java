/*
 * Defines a shaped 3x3 recipe that combines several of this mod's items with IC2 parts into
 * agitomk2, which takes the charge of the lapotron crystal used. The constructor fills the
 * ingredients row by row, from index 0 top-left to index 8 bottom-right, and places the crystal at
 * index 8. The output method reads that slot, or slot 6 when the shape is mirrored, and caps the
 * charge at 5000000.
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

public class AgitoMk2_Recipe extends ShapedRecipes {

	public AgitoMk2_Recipe() {
		// All nine slots start as one filler and each is set below, so no cell of the grid may be
		// left out.
		super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.agitomk2));
		ItemStack p;

			p = new ItemStack(ItemLoader.railgun_unit_mk2, 1);
			field_77574_d.set(0, Ingredient.func_193369_a(p));

			p = new ItemStack(ItemLoader.vajra, 1);
			field_77574_d.set(1, Ingredient.func_193369_a(p));

			// The third argument sets the metadata of the heat storage stack to 2; slot 6 gets a
			// stack built the same way.
			p = new ItemStack(IC2Items.getItem("heat_storage").func_77973_b(), 1, 2);
			field_77574_d.set(2, Ingredient.func_193369_a(p));


			p = new ItemStack(ItemLoader.quantum_saber, 1);
			field_77574_d.set(3, Ingredient.func_193369_a(p));

			p = new ItemStack(ItemLoader.quantum_core, 1);
			field_77574_d.set(4, Ingredient.func_193369_a(p));

			field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));

			p = new ItemStack(IC2Items.getItem("heat_storage").func_77973_b(), 1, 2);
			field_77574_d.set(6, Ingredient.func_193369_a(p));

			field_77574_d.set(7, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));

			p = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
			field_77574_d.set(8, Ingredient.func_193369_a(p));

	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack stack = inv.func_70301_a(8);
		// In the mirrored grid the lapotron crystal moves from the bottom-right corner (8) to the
		// bottom-left corner (6).
		if (stack.func_77973_b() != IC2Items.getItem("lapotron_crystal").func_77973_b()) stack = inv.func_70301_a(6); // the mirrored layout

		// lapotron_crystalがあるか?のときに呼ばれる。

		if (!stack.func_190926_b() && (stack.func_77973_b()) == IC2Items.getItem("lapotron_crystal").func_77973_b()) {
			NBTTagCompound tag = stack.func_77978_p();
			if (tag != null && tag.func_74764_b("charge")) {
				double charge = tag.func_74769_h("charge");
				// A crystal holding 3000000 gives 3000000, and one holding 8000000 is cut down to
				// 5000000.
				return ItemStackHelper.getStackWithEnergy(ItemLoader.agitomk2, "charge", Math.min(charge, 5000000));
			} else {
				// A crystal without a "charge" key gives agitomk2 with no charge set.
				return new ItemStack(ItemLoader.agitomk2);
			}
		}
		// An empty stack means no output when slot 8 (6 mirrored) is empty or holds another item.
		return ItemStack.field_190927_a;
	}

}
