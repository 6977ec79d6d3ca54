package net.minecraft.block.state;

/** Stand-in for the game/host class net.minecraft.block.state.IBlockState: only what this mod uses. See stubs/README.md. */
public interface IBlockState {
}
