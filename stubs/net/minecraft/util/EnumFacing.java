// Stand-in for the game/host class net.minecraft.util.EnumFacing: only what this mod uses. See stubs/README.md. BlockPos.offset moves by each side.
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/** VALUES */
	public static final EnumFacing[] field_82609_l = values();

	/** getOpposite */
	public EnumFacing func_176734_d() { return field_82609_l[ordinal() ^ 1]; }
}
