package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.ItemBow: only what this mod uses. See stubs/README.md. */
public class ItemBow extends Item {
}
