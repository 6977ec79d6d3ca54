/*
 * Adds the shaped 3×3 recipe that makes the reinforced quantum solar helmet from the mod's
 * reinforced quantum helmet, which is the output of the helmet recipe. The helmet is combined with
 * a solar module, two IC2 advanced circuits, two cable stacks and an IC2 HV transformer. Charge on
 * the input helmet is copied to the new one, capped at 50,000,000, so energy moved from the IC2
 * quantum helmet can survive both upgrades.
 */
package jp.zenranor.advancedelectrictools.recipe.armor;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ReinforcedQuantumSuiteSolorHelmet_Recipe extends ShapedRecipes {

    public ReinforcedQuantumSuiteSolorHelmet_Recipe() {
        super("", 3, 3, NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a), new ItemStack(ItemLoader.rf_quantum_solar_helmet));
        ItemStack stack;
        field_77574_d.set(0,Ingredient.field_193370_a);
        stack = new ItemStack(ItemLoader.rf_quantum_solormodule,1);
        field_77574_d.set(1, Ingredient.func_193369_a(stack));
        field_77574_d.set(2,Ingredient.field_193370_a);
        // Slots 3 and 5 take the "advanced_circuit" variant of IC2's "crafting" item, and slot 7
        // takes the "hv_transformer" variant of "te".
        field_77574_d.set(3,Ingredient.func_193369_a(IC2Items.getItem("crafting","advanced_circuit")));
        stack = new ItemStack(ItemLoader.rf_quantum_helmet,1);
        field_77574_d.set(4, Ingredient.func_193369_a(stack));
        field_77574_d.set(5,Ingredient.func_193369_a(IC2Items.getItem("crafting","advanced_circuit")));
        // Both bottom corners use the IC2 cable item with damage value 16, so cable with another
        // damage value does not fit those slots.
        stack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1,16);
        field_77574_d.set(6, Ingredient.func_193369_a(stack));
        field_77574_d.set(7,Ingredient.func_193369_a(IC2Items.getItem("te","hv_transformer")));
        stack = new ItemStack(IC2Items.getItem("cable").func_77973_b(),1,16);
        field_77574_d.set(8, Ingredient.func_193369_a(stack));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack stack = inv.func_70301_a(4);
        // Unlike the other armor recipes, the centre is checked against the mod's own
        // rf_quantum_helmet item rather than an IC2 item.
        if(!stack.func_190926_b()&&stack.func_77973_b()==ItemLoader.rf_quantum_helmet) {
            NBTTagCompound tag = stack.func_77978_p();
            if(tag!=null&&tag.func_74764_b("charge")) {
                double energy = tag.func_74769_h("charge");
                return ItemStackHelper.getStackWithEnergy(ItemLoader.rf_quantum_solar_helmet,"charge",Math.min(energy, 50000000));
            }
            return new ItemStack(ItemLoader.rf_quantum_solar_helmet);
        }else {
            return ItemStack.field_190927_a;
        }
    }

}
