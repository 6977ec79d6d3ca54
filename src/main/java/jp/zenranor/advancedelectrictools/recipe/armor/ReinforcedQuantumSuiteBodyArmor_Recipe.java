/*
 * Defines a fixed 3×3 shaped crafting recipe that turns an IC2 quantum jetpack into the mod's
 * reinforced quantum body armor. The jetpack sits in the centre, surrounded by iridium plates, a
 * quantum accumulator, thunder engines, anti-gravity engines and a quantum core. The constructor
 * fills the inherited ingredient list slot by slot. The crafting-result override reads the centre
 * slot so that the jetpack's stored charge moves onto the new armor, capped at 50,000,000.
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

public class ReinforcedQuantumSuiteBodyArmor_Recipe extends ShapedRecipes {

    public ReinforcedQuantumSuiteBodyArmor_Recipe() {
        // Starts from nine empty ingredients with an empty group name; the sets below overwrite
        // them by index, where index = row × 3 + column, so index 4 is the centre and 7 is the
        // bottom middle.
        super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.rf_quantum_bodyarmor));
        ItemStack stack = new ItemStack(ItemLoader.rf_iridium_plate, 1);
        field_77574_d.set(0, Ingredient.func_193369_a(stack));
        stack = Ic2Items.quantumAccumulator;
        field_77574_d.set(1, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.rf_iridium_plate, 1);
        field_77574_d.set(2, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.thunder_engine, 1);
        field_77574_d.set(3, Ingredient.func_193369_a(stack));
        stack = IC2Items.getItem("quantum_jetpack");
        field_77574_d.set(4, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.thunder_engine, 1);
        field_77574_d.set(5, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.anti_gravity_engine, 1);
        field_77574_d.set(6, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(7, Ingredient.func_193369_a(stack));
        stack = new ItemStack(ItemLoader.anti_gravity_engine, 1);
        field_77574_d.set(8, Ingredient.func_193369_a(stack));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Slot 4 of the crafting grid is the centre, the same position the constructor gives the
        // jetpack.
        ItemStack stack = inv.func_70301_a(4);
        // Only the Item is compared, so damage and tag data on the centre stack do not decide
        // which branch runs.
        if (!stack.func_190926_b() && stack.func_77973_b() == IC2Items.getItem("quantum_jetpack").func_77973_b()) {
            NBTTagCompound tag = stack.func_77978_p();
            if (tag != null && tag.func_74764_b("charge")) {
                double energy = tag.func_74769_h("charge");
                // Charge above 50,000,000 is cut down: a jetpack holding 80,000,000 yields armor
                // given 50,000,000, while one holding 1,200 passes 1,200 unchanged.
                return ItemStackHelper.getStackWithEnergy(ItemLoader.rf_quantum_bodyarmor,"charge",Math.min(energy, 50000000));
            }
            return new ItemStack(ItemLoader.rf_quantum_bodyarmor);
        }else {
            return ItemStack.field_190927_a;
        }
    }

}
