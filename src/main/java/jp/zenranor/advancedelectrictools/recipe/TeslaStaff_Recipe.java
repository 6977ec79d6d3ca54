/*
 * Defines a 3x3 recipe for tesla_staff from two thunder engines, two quantum cores and a
 * quantum_saber in the bottom left, with four slots left empty. The saber's stored energy passes
 * to the staff. The constructor sets all nine ingredients in row-major order. func_77572_b finds
 * the saber in slot 6 or, failing that, slot 8, and copies its "charge" value, capped at 1E07,
 * onto the staff.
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

public class TeslaStaff_Recipe extends ShapedRecipes {
    public TeslaStaff_Recipe() {
        // The output given to super is the plain display stack; func_77572_b makes the charged
        // staff.
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.tesla_staff));
        // Empty ingredients in slots 0, 3, 7 and 8 require those cells to be empty, so the shape
        // is a diagonal from top right down to the saber in the bottom left.
        field_77574_d.set(0, Ingredient.field_193370_a);
        ItemStack s1 = new ItemStack(ItemLoader.thunder_engine, 1);
        field_77574_d.set(1, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(2, Ingredient.func_193369_a(s1));
        field_77574_d.set(3, Ingredient.field_193370_a);
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(4, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.thunder_engine, 1);
        field_77574_d.set(5, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.quantum_saber, 1);
        field_77574_d.set(6, Ingredient.func_193369_a(s1));
        field_77574_d.set(7, Ingredient.field_193370_a);
        field_77574_d.set(8, Ingredient.field_193370_a);
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Slot 6 is bottom left; an empty or different stack there sends the lookup to slot 8,
        // bottom right, where a mirrored match puts the saber.
        ItemStack itemStack = inv.func_70301_a(6);
        if (itemStack.func_77973_b() != ItemLoader.quantum_saber) itemStack = inv.func_70301_a(8); // the mirrored layout

        // The item is checked again because slot 8 may hold anything when slot 6 also lacked the
        // saber.
        if (!itemStack.func_190926_b() && (itemStack.func_77973_b() == ItemLoader.quantum_saber)) {
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if (item_tags != null && item_tags.func_74764_b("charge")) {
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a saber holding 1E06 keeps it all, since that is under 1E07, while
                // 1.2E07 would become 1E07.
                charge = Math.min(charge, 1E07);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.tesla_staff, "charge", charge);
            }

            return new ItemStack(ItemLoader.tesla_staff);
        }

        return ItemStack.field_190927_a;
    }
}
