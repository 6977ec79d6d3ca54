// Stand-in for the game/host class net.minecraft.client.renderer.GlStateManager: only what this mod uses. See stubs/README.md.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
	/** Every call, in order, as "name(args)": nothing is drawn, a test can read what would have been. */
	public static final List<String> CALLS = new ArrayList<String>();

	/** pushMatrix */
	public static void func_179094_E() { CALLS.add("pushMatrix()"); }

	/** popMatrix */
	public static void func_179121_F() { CALLS.add("popMatrix()"); }

	/** bindTexture */
	public static void func_179144_i(int texture) { CALLS.add("bindTexture(" + texture + ")"); }

	/** scale */
	public static void func_179152_a(float x, float y, float z) { CALLS.add("scale(" + x + "," + y + "," + z + ")"); }
}
