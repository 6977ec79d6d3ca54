package net.minecraft.util.math;

/** Stand-in for the game/host class net.minecraft.util.math.MathHelper: only what this mod uses. See stubs/README.md. */
public class MathHelper {
}
