// Stand-in for the game/host class ic2.api.recipe.IRecipeInput: only what this mod uses. See stubs/README.md.
package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IRecipeInput {
	boolean matches(ItemStack subject);

	int getAmount();

	List<ItemStack> getInputs();
}
