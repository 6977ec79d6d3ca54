// Stand-in for the game/host class net.minecraft.client.gui.GuiScreen: only what this mod uses. See stubs/README.md.
package net.minecraft.client.gui;

public class GuiScreen {
	/** Keyboard state, set by the driver (no real keyboard in the stand-in). */
	public static boolean ctrlKeyDown, shiftKeyDown;

	/** isCtrlKeyDown */
	public static boolean func_146271_m() { return ctrlKeyDown; }

	/** isShiftKeyDown */
	public static boolean func_146272_n() { return shiftKeyDown; }
}
