// Stand-in for the game/host class net.minecraft.util.math.Vec3d: only what this mod uses. See stubs/README.md.
package net.minecraft.util.math;

public class Vec3d {
	/** ZERO */
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }

	/** add(x, y, z) */
	public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
	/** squareDistanceTo */
	public double func_72436_e(Vec3d v) {
		double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}
	/** distanceTo */
	public double func_72438_d(Vec3d v) { return Math.sqrt(func_72436_e(v)); }

	@Override public boolean equals(Object o) {
		if (!(o instanceof Vec3d)) return false;
		Vec3d v = (Vec3d)o;
		// The game compares each coordinate with Double.compare, so there NaN equals NaN and 0.0
		// differs from -0.0; == here does the reverse.
		return v.field_72450_a == field_72450_a && v.field_72448_b == field_72448_b && v.field_72449_c == field_72449_c;
	}
	@Override public int hashCode() { return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c); }
	@Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
