package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.ItemHoe: only what this mod uses. See stubs/README.md. */
public class ItemHoe extends Item {
}
