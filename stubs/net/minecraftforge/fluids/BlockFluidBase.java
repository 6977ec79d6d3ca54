package net.minecraftforge.fluids;

/** Stand-in for the game/host class net.minecraftforge.fluids.BlockFluidBase: only what this mod uses. See stubs/README.md. */
public class BlockFluidBase extends net.minecraft.block.Block {
}
