package net.minecraftforge.fml.relauncher;

/** Stand-in for the game/host class net.minecraftforge.fml.relauncher.SideOnly: only what this mod uses. See stubs/README.md. */
public @interface SideOnly {
}
