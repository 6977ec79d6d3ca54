package net.minecraft.tileentity;

/** Stand-in for the game/host class net.minecraft.tileentity.TileEntityEndGateway: only what this mod uses. See stubs/README.md. */
public class TileEntityEndGateway extends TileEntity {
}
