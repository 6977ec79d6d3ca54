// Stand-in for the game/host class net.minecraftforge.fluids.BlockFluidBase: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fluids;

public class BlockFluidBase extends net.minecraft.block.Block {
	/** A fluid block; it becomes the fluid's block unless the fluid already has one. */
	public BlockFluidBase(Fluid fluid) {
		// Forge also takes Material.
		super(net.minecraft.block.material.Material.field_151586_h);
		if (fluid.getBlock() == null) fluid.setBlock(this);
	}
}
