package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.EnumFacing: only what this mod uses. See stubs/README.md. */
public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;
}
