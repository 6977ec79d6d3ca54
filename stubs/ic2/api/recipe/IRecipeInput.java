package ic2.api.recipe;

/** Stand-in for the game/host class ic2.api.recipe.IRecipeInput: only what this mod uses. See stubs/README.md. */
public interface IRecipeInput {
}
