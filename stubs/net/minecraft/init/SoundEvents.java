package net.minecraft.init;

/** Stand-in for the game/host class net.minecraft.init.SoundEvents: only what this mod uses. See stubs/README.md. */
public class SoundEvents {
}
