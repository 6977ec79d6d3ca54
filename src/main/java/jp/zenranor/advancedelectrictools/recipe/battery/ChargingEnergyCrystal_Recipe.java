/*
 * Builds a 3x3 shaped recipe that upgrades a charging RE battery into a charging energy crystal.
 * The battery goes in the centre, IC2 energy crystals on the four edges and advanced heat
 * exchangers (metadata 0) in the four corners. The result keeps the battery's stored charge,
 * capped at 400000.
 */
package jp.zenranor.advancedelectrictools.recipe.battery;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ChargingEnergyCrystal_Recipe extends ShapedRecipes {

    public ChargingEnergyCrystal_Recipe() {
        // The parent keeps this nine-entry list of empty ingredients, and the set calls below
        // overwrite every cell from 0 to 8 in row-major order.
        super("",
                3,
                3,
                NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.charging_energy_crystal));

        ItemStack slot1 = new ItemStack(IC2Items.getItem("energy_crystal").func_77973_b(), 1);
        ItemStack slot2 = new ItemStack(IC2Items.getItem("advanced_heat_exchanger").func_77973_b(), 1, 0);

        this.field_77574_d.set(0, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(1, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(2, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(3, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack(ItemLoader.charging_re_battery, 1)));
        this.field_77574_d.set(5, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(6, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(7, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(8, Ingredient.func_193369_a(slot2));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Index 4 is the centre of the 3x3 grid, which is where the constructor puts the battery.
        ItemStack stack = inv.func_70301_a(4);
        if (!stack.func_190926_b() && stack.func_77973_b() == ItemLoader.charging_re_battery) {
            NBTTagCompound tag = stack.func_77978_p();
            if (tag != null && tag.func_74764_b("charge")) {
                double charge = tag.func_74769_h("charge");
                // 4.0*100000 is 400000. A battery holding 500000 gives a crystal with 400000,
                // while one holding 150000 passes on all 150000.
                return ItemStackHelper.getStackWithEnergy(ItemLoader.charging_energy_crystal, "charge", Math.min(charge, 4.0*100000));
            }
            else {
                // A battery with no tag or no "charge" key yields an uncharged crystal.
                return new ItemStack(ItemLoader.charging_energy_crystal, 1);
            }
        }
        return ItemStack.field_190927_a;
    }
}
