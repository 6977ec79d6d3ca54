package net.minecraft.block;

/** Stand-in for the game/host class net.minecraft.block.Block: only what this mod uses. See stubs/README.md. */
public class Block extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Block> {
}
