package ic2.core.block.generator.tile;

/** Stand-in for the game/host class ic2.core.block.generator.tile.TileEntitySolarPanel: only what this mod uses. See stubs/README.md. */
public class TileEntitySolarPanel extends net.minecraft.tileentity.TileEntity {
}
