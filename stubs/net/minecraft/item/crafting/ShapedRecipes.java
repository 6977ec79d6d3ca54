package net.minecraft.item.crafting;

/** Stand-in for the game/host class net.minecraft.item.crafting.ShapedRecipes: only what this mod uses. See stubs/README.md. */
public class ShapedRecipes extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
}
