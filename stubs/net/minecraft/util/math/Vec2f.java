// Stand-in for the game/host class net.minecraft.util.math.Vec2f: only what this mod uses. See stubs/README.md.
package net.minecraft.util.math;

public class Vec2f {
	public final float field_189982_i, field_189983_j;

	public Vec2f(float x, float y) { field_189982_i = x; field_189983_j = y; }
}
