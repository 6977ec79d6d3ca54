package net.minecraft.item.crafting;

/** Stand-in for the game/host class net.minecraft.item.crafting.FurnaceRecipes: only what this mod uses. See stubs/README.md. */
public class FurnaceRecipes {
}
