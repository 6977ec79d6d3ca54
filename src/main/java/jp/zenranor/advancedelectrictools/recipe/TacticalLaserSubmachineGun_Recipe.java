/*
 * Defines a 3x3 recipe that upgrades adv_electric_sub_machinegun into tl_electric_sub_machinegun
 * and keeps its energy. The constructor sets each of the nine ingredients in row-major order,
 * leaving slots 2 and 6 as empty ingredients. func_77572_b reads the gun from centre slot 4 and
 * copies its "charge" value, capped at 1E06, into the new gun through ItemStackHelper. When that
 * key is absent it returns a plain stack.
 */
package jp.zenranor.advancedelectrictools.recipe;

import ic2.api.item.IC2Items;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class TacticalLaserSubmachineGun_Recipe extends ShapedRecipes {
    public TacticalLaserSubmachineGun_Recipe() {
        // super gets the display output; the crafted gun with energy comes from func_77572_b.
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.tl_electric_sub_machinegun));
        ItemStack s1 = new ItemStack(Items.field_151045_i, 1);
        field_77574_d.set(0, Ingredient.func_193369_a(s1));
        field_77574_d.set(1, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        // An empty ingredient here means slot 2, top right, must be left empty for the shaped
        // match; slot 6 below works the same way.
        field_77574_d.set(2, Ingredient.field_193370_a);
        s1 = new ItemStack(IC2Items.getItem("nano_saber").func_77973_b(), 1);
        field_77574_d.set(3, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.adv_electric_sub_machinegun, 1);
        field_77574_d.set(4, Ingredient.func_193369_a(s1));
        field_77574_d.set(5, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        field_77574_d.set(6, Ingredient.field_193370_a);
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(7, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
        field_77574_d.set(8, Ingredient.func_193369_a(s1));
    }

    public ItemStack func_77572_b(InventoryCrafting inv){
        ItemStack itemStack = inv.func_70301_a(4);
        // This stack is built only to obtain the item for comparison, so the gun in the grid is
        // matched by item alone, whatever its damage or tag.
        ItemStack advancedSubMachinegun = new ItemStack(ItemLoader.adv_electric_sub_machinegun);
        if(!itemStack.func_190926_b() && (itemStack.func_77973_b() == advancedSubMachinegun.func_77973_b())){
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if(item_tags != null && item_tags.func_74764_b("charge")){
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a gun holding 1.4E06 gives 1E06 on the upgraded gun, while 2E05
                // carries over unchanged.
                charge = Math.min(charge, 1E06);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.tl_electric_sub_machinegun, "charge", charge);
            }

            return new ItemStack(ItemLoader.tl_electric_sub_machinegun);
        }

        return ItemStack.field_190927_a;
    }
}
