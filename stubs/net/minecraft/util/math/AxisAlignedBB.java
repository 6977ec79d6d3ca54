// Stand-in for the game/host class net.minecraft.util.math.AxisAlignedBB: only what this mod uses. See stubs/README.md.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_72340_a = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2); field_72337_e = Math.max(y1, y2); field_72334_f = Math.max(z1, z2);
	}
	/** The unit cube of a block. */
	public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1); }
	/** The box spanned by two corners, taken as points. */
	public AxisAlignedBB(BlockPos a, BlockPos b) { this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p()); }

	/** grow(x, y, z): every side moves out by the amount. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}
	/** grow(v) */
	public AxisAlignedBB func_186662_g(double v) { return func_72314_b(v, v, v); }
	/** expand(x, y, z): only the side toward the sign of each amount moves. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
				field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}
	/** intersects: the boxes overlap with positive volume. */
	public boolean func_72326_a(AxisAlignedBB o) {
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e
				&& field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}
	/** contains: the point is strictly inside. */
	public boolean func_72318_a(Vec3d v) {
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b
				&& v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	/** calculateIntercept: the face the segment a-b crosses nearest to a, with the crossing point; null if none. */
	public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
		double[] s = {a.field_72450_a, a.field_72448_b, a.field_72449_c}, e = {b.field_72450_a, b.field_72448_b, b.field_72449_c};
		double[] lo = {field_72340_a, field_72338_b, field_72339_c}, hi = {field_72336_d, field_72337_e, field_72334_f};
		EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
		double best = Double.MAX_VALUE; double[] hit = null; EnumFacing side = null;
		for (int axis = 0; axis < 3; axis++) {
			double d = e[axis] - s[axis];
			// Here an axis is skipped only when d*d < 1e-14; the game skips it below about 1e-7.
			if (d * d < 1.0E-14) continue;
			for (int m = 0; m < 2; m++) {
				double t = ((m == 0 ? lo[axis] : hi[axis]) - s[axis]) / d;
				if (t < 0 || t > 1) continue;
				double[] p = new double[3];
				boolean inside = true;
				for (int k = 0; k < 3; k++) {
					p[k] = k == axis ? (m == 0 ? lo[axis] : hi[axis]) : s[k] + (e[k] - s[k]) * t;
					if (k != axis && (p[k] < lo[k] || p[k] > hi[k])) inside = false;
				}
				if (inside && t < best) { best = t; hit = p; side = faces[axis][m]; }
			}
		}
		return hit == null ? null : new RayTraceResult(new Vec3d(hit[0], hit[1], hit[2]), side);
	}

	@Override public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
}
