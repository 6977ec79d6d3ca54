package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.DamageSource: only what this mod uses. See stubs/README.md. */
public class DamageSource {
}
