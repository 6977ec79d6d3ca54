package net.minecraft.util.math;

/** Stand-in for the game/host class net.minecraft.util.math.RayTraceResult: only what this mod uses. See stubs/README.md. */
public class RayTraceResult {

	public static enum Type { MISS, BLOCK, ENTITY }
}
