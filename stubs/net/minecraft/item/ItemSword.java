package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.ItemSword: only what this mod uses. See stubs/README.md. */
public class ItemSword extends Item {
}
