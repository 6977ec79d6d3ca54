package net.minecraft.creativetab;

/** Stand-in for the game/host class net.minecraft.creativetab.CreativeTabs: only what this mod uses. See stubs/README.md. */
public abstract class CreativeTabs {
}
