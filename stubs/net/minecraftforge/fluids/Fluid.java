package net.minecraftforge.fluids;

/** Stand-in for the game/host class net.minecraftforge.fluids.Fluid: only what this mod uses. See stubs/README.md. */
public class Fluid {
}
