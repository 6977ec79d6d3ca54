/*
 * Recipe input matching one item, metadata and NBT that demands a fixed amount; the stack is
 * copied at construction, so later changes to the caller's stack do not alter it.
 */
package jp.zenranor.advancedelectrictools.Util.Access;

import ic2.api.recipe.IRecipeInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipeInputItemStack_C implements IRecipeInput {
    public final ItemStack input;
    public final int amount;

    public RecipeInputItemStack_C(ItemStack input) {
        // Takes the amount from the stack's own count, so an empty stack or a count of 0 is
        // rejected by the other constructor.
        this(input, input.func_190916_E());
    }

    public RecipeInputItemStack_C(ItemStack input, int amount) {
        if ((!input.func_190926_b()) && (amount > 0)) {
            this.input = input.func_77946_l();
            this.amount = amount;
        } else {
            throw new IllegalArgumentException("invalid input stack");
        }
    }

    @Override
    public boolean matches(ItemStack subject) {
        // Metadata 32767 acts as a wildcard and also skips the NBT check
        return (subject.func_77973_b() == this.input.func_77973_b()) && ((subject.func_77960_j() == this.input.func_77960_j()) || (this.input.func_77960_j() == 32767)) && ((this.input.func_77960_j() == 32767) || (RecipeUtil_C.matchesNBT(subject.func_77978_p(), this.input.func_77978_p())));
    }

    @Override
    public int getAmount() {
        return this.amount;
    }

    @Override
    public List<ItemStack> getInputs() {
        return Collections.unmodifiableList(Arrays.asList(new ItemStack[]{RecipeUtil_C.setImmutableSize(this.input, getAmount())}));
    }

    @Override
    public String toString() {
        return "RInputItemStack<" + RecipeUtil_C.setImmutableSize(this.input, this.amount) + ">";
    }
}
