// Stand-in for the game/host class net.minecraft.tileentity.TileEntity: only what this mod uses. See stubs/README.md. The world keeps tile entities by position (World.setTileEntity).
package net.minecraft.tileentity;

public class TileEntity {
}
