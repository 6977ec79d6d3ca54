package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.EnumActionResult: only what this mod uses. See stubs/README.md. */
public enum EnumActionResult {
	SUCCESS, PASS, FAIL;
}
