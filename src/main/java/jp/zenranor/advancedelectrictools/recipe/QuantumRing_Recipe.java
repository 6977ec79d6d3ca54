/*
 * Defines a 3x3 recipe for quantum_ring made from the four IC2 quantum armour pieces, iridium in
 * the corners and a lapotron crystal in the centre. The ring inherits the crystal's energy. The
 * constructor fills the ingredient list slot by slot in row-major order. At craft time
 * func_77572_b reads centre slot 4, and a crystal carrying a "charge" tag yields a ring holding
 * that charge capped at 4E06.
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

public class QuantumRing_Recipe extends ShapedRecipes {
    public QuantumRing_Recipe() {
        // The output passed to super is the recipe's fixed display result; the crafted ring with
        // its energy comes from func_77572_b.
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.quantum_ring));
        // These IC2 stacks go into the ingredients as IC2Items.getItem returns them, not rebuilt
        // from their item alone.
        ItemStack s1 = IC2Items.getItem("crafting", "iridium");
        field_77574_d.set(0, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("quantum_helmet");
        field_77574_d.set(1, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("crafting", "iridium");
        field_77574_d.set(2, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("quantum_leggings");
        field_77574_d.set(3, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("lapotron_crystal");
        field_77574_d.set(4, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("quantum_chestplate");
        field_77574_d.set(5, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("crafting", "iridium");
        field_77574_d.set(6, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("quantum_boots");
        field_77574_d.set(7, Ingredient.func_193369_a(s1));
        s1 = IC2Items.getItem("crafting", "iridium");
        field_77574_d.set(8, Ingredient.func_193369_a(s1));
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Slot 4 is the centre cell, row 1 and column 1, where the constructor put the lapotron
        // crystal.
        ItemStack itemStack = inv.func_70301_a(4);

        if (!itemStack.func_190926_b() && (itemStack.func_77973_b() == IC2Items.getItem("lapotron_crystal")
                .func_77973_b())) {
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if (item_tags != null && item_tags.func_74764_b("charge")) {
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a crystal tag of 5E06 gives a ring with 4E06, while 2.5E06 is kept
                // as is.
                charge = Math.min(charge, 4E06);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_ring, "charge", charge);
            }

            // A crystal with no tag compound, or one without a "charge" key, still crafts a plain
            // ring stack with no tag.
            return new ItemStack(ItemLoader.quantum_ring);
        }

        return ItemStack.field_190927_a;
    }
}
