/*
 * Builds a 3x3 shaped recipe that upgrades a charging energy crystal into a charging lapotron
 * crystal. The crystal goes in the centre, IC2 lapotron crystals on the edges and advanced heat
 * exchangers (metadata 2) in the corners. The result method copies the centre crystal's "charge"
 * value into the new item, capped at four million.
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

public class ChargingLapotronCrystal_Recipe extends ShapedRecipes {

    public ChargingLapotronCrystal_Recipe() {
        // Passes nine empty placeholders to the parent, and the nine set calls below replace every
        // one of them in row-major order.
        super("",
                3,
                3,
                NonNullList.<Ingredient>func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.charging_lapotron_crystal));

        ItemStack slot1 = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
        ItemStack slot2 = new ItemStack(IC2Items.getItem("advanced_heat_exchanger").func_77973_b(), 1, 2);

        this.field_77574_d.set(0, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(1, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(2, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(3, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(4, Ingredient.func_193369_a(new ItemStack(ItemLoader.charging_energy_crystal, 1)));
        this.field_77574_d.set(5, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(6, Ingredient.func_193369_a(slot2));
        this.field_77574_d.set(7, Ingredient.func_193369_a(slot1));
        this.field_77574_d.set(8, Ingredient.func_193369_a(slot2));
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Cell 4 is the grid centre, where the constructor places the charging energy crystal.
        ItemStack stack = inv.func_70301_a(4);
        if (!stack.func_190926_b() && stack.func_77973_b() == ItemLoader.charging_energy_crystal) {
            NBTTagCompound tag = stack.func_77978_p();
            if (tag != null && tag.func_74764_b("charge")) {
                double charge = tag.func_74769_h("charge");
                // 4.0E6 is 4000000. An energy crystal from the recipe above holds at most 400000,
                // so its full charge always fits; 5000000 would be cut to 4000000.
                return ItemStackHelper.getStackWithEnergy(ItemLoader.charging_lapotron_crystal, "charge", Math.min(charge, 4.0E6));
            }
            else {
                // Without a "charge" key the lapotron crystal starts uncharged.
                return new ItemStack(ItemLoader.charging_lapotron_crystal, 1);
            }
        }
        return ItemStack.field_190927_a;
    }
}
