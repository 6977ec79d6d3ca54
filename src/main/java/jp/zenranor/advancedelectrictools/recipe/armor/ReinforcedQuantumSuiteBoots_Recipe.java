/*
 * Builds the shaped 3×3 recipe that upgrades IC2 quantum boots into the mod's reinforced quantum
 * boots. The boots go in the centre, with a quantum core above, thunder engines at both sides, and
 * iridium plates plus a quantum accumulator along the bottom. The crafting-result override copies
 * the boots' stored charge onto the result, capped at 50,000,000.
 */
package jp.zenranor.advancedelectrictools.recipe.armor;

import ic2.api.item.IC2Items;
import ic2.core.platform.registry.Ic2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ReinforcedQuantumSuiteBoots_Recipe extends ShapedRecipes {

    public ReinforcedQuantumSuiteBoots_Recipe() {
        super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.rf_quantum_boots));
        ItemStack stack;
        // The top corners stay empty ingredients, so the recipe requires those two slots to be
        // left blank.
        field_77574_d.set(0, Ingredient.field_193370_a);
        stack = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(1, Ingredient.func_193369_a(stack));
        field_77574_d.set(2, Ingredient.field_193370_a);
        stack = new ItemStack(ItemLoader.thunder_engine, 1);
        field_77574_d.set(3, Ingredient.func_193369_a(stack));
        stack = IC2Items.getItem("quantum_boots");
        field_77574_d.set(4, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.thunder_engine, 1);
        field_77574_d.set(5, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.rf_iridium_plate, 1);
        field_77574_d.set(6, Ingredient.func_193369_a(stack));
        stack = Ic2Items.quantumAccumulator;
        field_77574_d.set(7, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.rf_iridium_plate, 1);
        field_77574_d.set(8, Ingredient.func_193369_a(stack));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack stack = inv.func_70301_a(4);
        if (!stack.func_190926_b() && stack.func_77973_b() == IC2Items.getItem("quantum_boots").func_77973_b()) {
            NBTTagCompound tag = stack.func_77978_p();
            // Boots without a tag or without a "charge" key fall through to a plain, uncharged
            // result instead of reading a missing value.
            if (tag != null && tag.func_74764_b("charge")) {
                double energy = tag.func_74769_h("charge");
                // For example, 60,000,000 stored becomes 50,000,000 and 2,500 stays 2,500; the
                // capped value goes to ItemStackHelper under the same "charge" key.
                return ItemStackHelper.getStackWithEnergy(ItemLoader.rf_quantum_boots,"charge",Math.min(energy, 50000000));
            }
            return new ItemStack(ItemLoader.rf_quantum_boots);
        }else {
            // Any other centre item gives the empty stack, meaning no output.
            return ItemStack.field_190927_a;
        }
    }

}
