package net.minecraftforge.common.config;

/** Stand-in for the game/host class net.minecraftforge.common.config.Config: only what this mod uses. See stubs/README.md. */
public @interface Config {
}
