package net.minecraft.entity.player;

/** Stand-in for the game/host class net.minecraft.entity.player.InventoryPlayer: only what this mod uses. See stubs/README.md. */
public class InventoryPlayer {
}
