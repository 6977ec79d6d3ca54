// Stand-in for the game/host class net.minecraftforge.fml.common.FMLLog: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common;

public class FMLLog {
	public static void severe(String format, Object... data) {
		System.err.println("[SEVERE] " + (data.length == 0 ? format : String.format(format, data)));
	}
}
