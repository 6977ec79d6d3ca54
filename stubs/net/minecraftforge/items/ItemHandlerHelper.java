package net.minecraftforge.items;

/** Stand-in for the game/host class net.minecraftforge.items.ItemHandlerHelper: only what this mod uses. See stubs/README.md. */
public class ItemHandlerHelper {
}
