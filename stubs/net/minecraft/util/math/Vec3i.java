// Stand-in for the game/host class net.minecraft.util.math.Vec3i: only what this mod uses. See stubs/README.md.
package net.minecraft.util.math;

public class Vec3i {
	private final int x, y, z;

	public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public Vec3i(double x, double y, double z) { this((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }

	/** getX */
	public int func_177958_n() { return x; }
	/** getY */
	public int func_177956_o() { return y; }
	/** getZ */
	public int func_177952_p() { return z; }

	/** distanceSq to another position */
	public double func_177951_i(Vec3i v) {
		double dx = x - v.x, dy = y - v.y, dz = z - v.z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vec3i)) return false;
		Vec3i v = (Vec3i)o;
		return x == v.x && y == v.y && z == v.z;
	}
	@Override public int hashCode() { return (y + z * 31) * 31 + x; }
	@Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
