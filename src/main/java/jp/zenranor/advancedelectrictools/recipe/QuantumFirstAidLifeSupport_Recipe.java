/*
 * Builds a fixed 3x3 crafting recipe for quantum_life_support whose output takes on the energy
 * stored in the lapotron crystal placed in the centre. The constructor starts from nine empty
 * ingredients and overwrites each slot in row-major order, so index = row * 3 + column. When the
 * grid is crafted, func_77572_b reads centre slot 4. It copies that crystal's "charge" value,
 * capped at 1E06, into a new result stack through ItemStackHelper, and falls back to a plain
 * result stack when the tag is missing.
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

public class QuantumFirstAidLifeSupport_Recipe extends ShapedRecipes {
    public QuantumFirstAidLifeSupport_Recipe() {
        // The stack given to super is the fixed output the recipe reports; the stack actually
        // crafted is built separately in func_77572_b.
        super("", 3, 3,
                NonNullList.func_191197_a(9, Ingredient.field_193370_a),
                new ItemStack(ItemLoader.quantum_life_support));
        field_77574_d.set(0, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        ItemStack s1 = new ItemStack(ItemLoader.electric_force_field_generator, 1);
        field_77574_d.set(1, Ingredient.func_193369_a(s1));
        field_77574_d.set(2, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(3, Ingredient.func_193369_a(s1));
        // Only the item of the IC2 stack is kept, so the ingredient is a count-one stack with
        // damage 0 and no tag.
        s1 = new ItemStack(IC2Items.getItem("lapotron_crystal").func_77973_b(), 1);
        field_77574_d.set(4, Ingredient.func_193369_a(s1));
        s1 = new ItemStack(ItemLoader.quantum_core, 1);
        field_77574_d.set(5, Ingredient.func_193369_a(s1));
        field_77574_d.set(6, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
        s1 = new ItemStack(ItemLoader.pocket_refrigerant, 1);
        field_77574_d.set(7, Ingredient.func_193369_a(s1));
        field_77574_d.set(8, Ingredient.func_193369_a(IC2Items.getItem("crafting", "iridium")));
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack itemStack = inv.func_70301_a(4);

        // The empty check and the item comparison guard the tag read below, and any other stack in
        // slot 4 yields the empty result.
        if (!itemStack.func_190926_b() && (itemStack.func_77973_b() == IC2Items.getItem("lapotron_crystal")
                .func_77973_b())) {
            NBTTagCompound item_tags;
            item_tags = itemStack.func_77978_p();

            if (item_tags != null && item_tags.func_74764_b("charge")) {
                double charge = item_tags.func_74769_h("charge");
                // Cap example: a crystal tag holding 1.5E06 gives a result with 1E06, while 4E05
                // passes through unchanged.
                charge = Math.min(charge, 1E06);
                return ItemStackHelper.getStackWithEnergy(ItemLoader.quantum_life_support, "charge", charge);
            }

            return new ItemStack(ItemLoader.quantum_life_support);
        }

        return ItemStack.field_190927_a;
    }
}
