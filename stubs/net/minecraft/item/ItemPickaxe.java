package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.ItemPickaxe: only what this mod uses. See stubs/README.md. */
public class ItemPickaxe extends ItemTool {
}
