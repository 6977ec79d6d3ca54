package net.minecraft.block;

/** Stand-in for the game/host class net.minecraft.block.BlockLiquid: only what this mod uses. See stubs/README.md. */
public class BlockLiquid extends Block {
}
