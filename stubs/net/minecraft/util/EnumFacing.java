package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.EnumFacing: only what this mod uses. See stubs/README.md. */
public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	/** VALUES */
	public static final EnumFacing[] field_82609_l = values();

	private final int dx, dy, dz;

	EnumFacing(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

	/** getFrontOffsetX */
	public int func_82601_c() { return dx; }

	/** getFrontOffsetY */
	public int func_96559_d() { return dy; }

	/** getFrontOffsetZ */
	public int func_82599_e() { return dz; }

	/** getOpposite */
	public EnumFacing func_176734_d() { return field_82609_l[ordinal() ^ 1]; }
}
