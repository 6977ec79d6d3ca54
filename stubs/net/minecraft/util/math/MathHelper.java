// Stand-in for the game/host class net.minecraft.util.math.MathHelper: only what this mod uses. See stubs/README.md.
package net.minecraft.util.math;

/**
 * Exact sin and cos here; the game uses tables.
 */
public class MathHelper {

	/** sin */
	public static float func_76126_a(float v) { return (float)Math.sin(v); }
	/** cos */
	public static float func_76134_b(float v) { return (float)Math.cos(v); }
	/** sqrt */
	public static float func_76133_a(double v) { return (float)Math.sqrt(v); }
	/** floor */
	public static int func_76141_d(float v) { return (int)Math.floor(v); }
	/** ceil */
	public static int func_76123_f(float v) { return (int)Math.ceil(v); }
	/** atan2 */
	public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
}
