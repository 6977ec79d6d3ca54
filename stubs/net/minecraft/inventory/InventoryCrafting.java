package net.minecraft.inventory;

/** Stand-in for the game/host class net.minecraft.inventory.InventoryCrafting: only what this mod uses. See stubs/README.md. */
public class InventoryCrafting {
}
