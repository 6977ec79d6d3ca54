// Stand-in for the game/host class net.minecraft.util.ActionResult: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;

	/** The result value is not kept: nothing reads it. */
	public ActionResult(EnumActionResult typeIn, T resultIn) { this.type = typeIn; }

	/** getType */
	public EnumActionResult func_188397_a() { return type; }

	public static <T> ActionResult<T> newResult(EnumActionResult result, T value) { return new ActionResult<T>(result, value); }
}
