package net.minecraft.block.material;

/** Stand-in for the game/host class net.minecraft.block.material.Material: only what this mod uses. See stubs/README.md. */
public class Material {
}
