package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.ItemStack: only what this mod uses. See stubs/README.md. */
public final class ItemStack {
}
