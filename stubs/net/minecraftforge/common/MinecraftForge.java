package net.minecraftforge.common;

/** Stand-in for the game/host class net.minecraftforge.common.MinecraftForge: only what this mod uses. See stubs/README.md. */
public class MinecraftForge {
}
