package net.minecraft.client.renderer.tileentity;

/** Stand-in for the game/host class net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer: only what this mod uses. See stubs/README.md. */
public class TileEntityItemStackRenderer {
}
