package net.minecraft.item.crafting;

/** Stand-in for the game/host class net.minecraft.item.crafting.IRecipe: only what this mod uses. See stubs/README.md. */
public interface IRecipe extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipe> {
}
