/*
 * Defines a 3x3 recipe for quantum_shield: seven iridium items surround a quantum core in the
 * centre, with a lapotron crystal at the top middle. The constructor replaces the nine empty
 * starting ingredients one index at a time in row-major order. func_77572_b then reads the crystal
 * from slot 1 and returns a shield stack holding the crystal's "charge" value, capped at 1E06,
 * through ItemStackHelper.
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

public class QuantumShield_Recipe extends ShapedRecipes {
    /**
     * super receives the plain display output; the energy-bearing result is produced by
     * func_77572_b.
     */
    public QuantumShield_Recipe() {
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.quantum_shield));
        field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        ItemStack s1 = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
        field_77574_d.set(1, Ingredient.func_193369_a(s1));
        field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        field_77574_d.set(3, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(4, Ingredient.func_193369_a(s1));
        field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        field_77574_d.set(7, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Slot 1 is row 0, column 1, the top middle cell, so it holds the crystal whether or not
        // the grid is matched mirrored.
        ItemStack itemStack = inv.func_70301_a(1);

        if (!itemStack.func_190926_b() && (itemStack.func_77973_b() == IC2Items.getItem("lapotron_crystal")
                .func_77973_b())) {
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if (item_tags != null && item_tags.func_74764_b("charge")) {
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a crystal holding 3E06 yields a shield with 1E06, while 6E05 is
                // copied unchanged.
                charge = Math.min(charge, 1E06);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_shield, "charge", charge);
            }

            // Without a "charge" key the shield is still crafted, as a plain stack with no tag.
            return new ItemStack(ItemLoader.quantum_shield);
        }

        return ItemStack.field_190927_a;
    }
}
