/*
 * Sets up a 3x3 recipe for vajra from quantum_drill and quantum_chainsaw on either side of a
 * quantum core, with IC2 glass cable and a mining laser on top, and iridium and a lapotron crystal
 * along the bottom. The constructor fills the nine ingredients in row-major order. func_77572_b
 * reads the crystal from slot 7 and gives the result the crystal's "charge" value capped at 3E06,
 * or a plain vajra stack when that key is missing.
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

public class Vajra_Recipe extends ShapedRecipes {
    public Vajra_Recipe(){
        // The stack passed to super is the fixed display output, not the charged result.
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.vajra));
        // The glass cable ingredient is the stack IC2Items.getItem returns for that variant
        // string, used as is, and the same lookup fills slot 2.
        field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("cable", "type:glass,insulation:0")));
        ItemStack s1 = new ItemStack(IC2Items.getItem("mining_laser").func_77973_b(), 1);
        field_77574_d.set(1, Ingredient.func_193369_a(s1));
        field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("cable", "type:glass,insulation:0")));
        s1 = new ItemStack(ItemLoader.quantum_drill, 1);
        field_77574_d.set(3, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(4, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.quantum_chainsaw, 1);
        field_77574_d.set(5, Ingredient.func_193369_a(s1));
        field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        s1 = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
        field_77574_d.set(7, Ingredient.func_193369_a(s1));
        field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Slot 7 is row 2, column 1, the bottom middle cell where the constructor placed the
        // crystal, so a mirrored match leaves it in place.
        ItemStack itemStack = inv.func_70301_a(7);

        if (!itemStack.func_190926_b() && (itemStack.func_77973_b() == IC2Items.getItem("lapotron_crystal")
                .func_77973_b())) {
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if (item_tags != null && item_tags.func_74764_b("charge")) {
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a crystal holding 4E06 gives a vajra with 3E06, while 1E06 is
                // copied unchanged.
                charge = Math.min(charge, 3E06);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.vajra, "charge", charge);
            }
            return new ItemStack(ItemLoader.vajra);
        }
        // Any stack in slot 7 other than the crystal produces the empty result.
        return ItemStack.field_190927_a;
    }
}
