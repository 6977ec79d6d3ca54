package net.minecraft.stats;

/** Stand-in for the game/host class net.minecraft.stats.StatList: only what this mod uses. See stubs/README.md. */
public class StatList {
}
