// Stand-in for the game/host class net.minecraft.util.EnumActionResult: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL;
}
