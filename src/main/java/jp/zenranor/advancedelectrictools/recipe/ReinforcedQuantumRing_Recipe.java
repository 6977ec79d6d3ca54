/*
 * Builds a 3x3 recipe turning quantum_ring into rf_quantum_ring using the reinforced armour set,
 * two rf iridium plates, tesla_staff and charging_quantum_accumulator. Energy flows along a chain
 * here: quantum_ring is itself the output of QuantumRing_Recipe. func_77572_b reads the ring from
 * centre slot 4 and carries its "charge" value, capped at 5E07, onto the reinforced ring.
 */
package jp.zenranor.advancedelectrictools.recipe;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ReinforcedQuantumRing_Recipe extends ShapedRecipes {
    public ReinforcedQuantumRing_Recipe() {
        // The super output is only the fixed display stack; func_77572_b builds the crafted ring.
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.rf_quantum_ring));
        ItemStack s1 = new ItemStack(ItemLoader.tesla_staff, 1);
        field_77574_d.set(0, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.rf_quantum_helmet, 1);
        field_77574_d.set(1, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.rf_iridium_plate, 1);
        field_77574_d.set(2, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.rf_quantum_leggings, 1);
        field_77574_d.set(3, Ingredient.func_193369_a(s1));
        // Each ingredient is a count-one stack with damage 0 built from the mod's own item, so the
        // centre must hold quantum_ring.
        s1 = new ItemStack(ItemLoader.quantum_ring, 1);
        field_77574_d.set(4, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.rf_quantum_bodyarmor, 1);
        field_77574_d.set(5, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.rf_iridium_plate, 1);
        field_77574_d.set(6, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.rf_quantum_boots, 1);
        field_77574_d.set(7, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.charging_quantum_accumulator, 1);
        field_77574_d.set(8, Ingredient.func_193369_a(s1));
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack itemStack = inv.func_70301_a(4);

        // Unlike the crystal recipes, this compares directly against the mod's item field, with no
        // IC2 lookup.
        if (!itemStack.func_190926_b() && (itemStack.func_77973_b() == ItemLoader.quantum_ring)) {
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if (item_tags != null && item_tags.func_74764_b("charge")) {
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a ring holding 4E06 keeps all of it, since that is below 5E07,
                // while 6E07 would be cut to 5E07.
                charge = Math.min(charge, 5E07);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.rf_quantum_ring, "charge", charge);
            }

            // A ring without a "charge" key yields a plain reinforced ring stack with no tag.
            return new ItemStack(ItemLoader.rf_quantum_ring);
        }

        return ItemStack.field_190927_a;
    }
}
