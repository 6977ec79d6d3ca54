/*
 * Sets up a 3x3 recipe that upgrades an IC2 nano saber into quantum_saber, carrying the saber's
 * stored energy over. The constructor overwrites nine empty ingredients in row-major order, using
 * alloy and iridium in the first two columns, heat parts on the right and core, saber and crystal
 * along the bottom. At craft time func_77572_b looks at slot 7, where the nano saber sits, rather
 * than at the crystal. It copies the saber's "charge" value, capped at 1E06, onto the new stack.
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

public class QuantumSaber_Recipe extends ShapedRecipes {
    public QuantumSaber_Recipe() {
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.quantum_saber));
        field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));
        field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        // The third constructor argument is the damage value, 23 here and 3 for the exchanger
        // below, which the ingredient compares when matching.
        ItemStack s1 = new ItemStack(IC2Items.getItem("advanced_heat_vent").func_77973_b(), 1, 23);
        field_77574_d.set(2, Ingredient.func_193369_a(s1));
        field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "alloy")));
        field_77574_d.set(4, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        s1 = new ItemStack(IC2Items.getItem("advanced_heat_exchanger").func_77973_b(), 1, 3);
        field_77574_d.set(5, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(6, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(IC2Items.getItem("nano_saber").func_77973_b(), 1);
        field_77574_d.set(7, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
        field_77574_d.set(8, Ingredient.func_193369_a(s1));
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Slot 7 is row 2, column 1; being in the middle column, it holds the saber in both the
        // normal and the mirrored match of the grid.
        ItemStack itemStack = inv.func_70301_a(7);
        if (!itemStack.func_190926_b() && (itemStack.func_77973_b() == IC2Items.getItem("nano_saber")
                .func_77973_b())) {
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if (item_tags != null && item_tags.func_74764_b("charge")) {
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a nano saber tag holding 1.6E06 gives a quantum saber with 1E06,
                // while 8E05 is kept unchanged.
                charge = Math.min(charge, 1E06);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_saber, "charge", charge);
            }
            // An uncharged nano saber with no "charge" key still crafts a plain quantum_saber with
            // no tag.
            return new ItemStack(ItemLoader.quantum_saber);
        }
        return ItemStack.field_190927_a;
    }
}
