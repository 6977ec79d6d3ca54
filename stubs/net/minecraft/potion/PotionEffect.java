package net.minecraft.potion;

/** Stand-in for the game/host class net.minecraft.potion.PotionEffect: only what this mod uses. See stubs/README.md. */
public class PotionEffect {
}
