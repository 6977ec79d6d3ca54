package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.IItemPropertyGetter: only what this mod uses. See stubs/README.md. */
public interface IItemPropertyGetter {
}
