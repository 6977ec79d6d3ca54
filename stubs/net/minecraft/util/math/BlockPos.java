// Stand-in for the game/host class net.minecraft.util.math.BlockPos: only what this mod uses. See stubs/README.md.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {

	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super(x, y, z); }

	/** add(x, y, z) */
	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz); }
	/** add(Vec3i) */
	public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
	/** subtract(Vec3i) */
	public BlockPos func_177973_b(Vec3i v) { return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p()); }
	/** up(n) */
	public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }
	/** down() */
	public BlockPos func_177977_b() { return func_177982_a(0, -1, 0); }
	/** offset(facing) */
	public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
	/** offset(facing, n) */
	public BlockPos func_177967_a(EnumFacing f, int n) {
		// The game returns this same object for a zero offset; this stub always builds a new,
		// equal position.
		switch (f) {
			case DOWN: return func_177982_a(0, -n, 0);
			case UP: return func_177982_a(0, n, 0);
			case NORTH: return func_177982_a(0, 0, -n);
			case SOUTH: return func_177982_a(0, 0, n);
			case WEST: return func_177982_a(-n, 0, 0);
			default: return func_177982_a(n, 0, 0);
		}
	}
}
