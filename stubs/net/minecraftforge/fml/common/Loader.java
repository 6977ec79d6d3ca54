// Stand-in for the game/host class net.minecraftforge.fml.common.Loader: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common;

public class Loader {
	/** Namespace given to registry names set without one; the host sets it to the id of the mod it is loading. */
	public static String activeModId = "minecraft";

	/** "ic2" is loaded where the IC2 stand-in (ic2.core.IC2) is on the class path. */
	public static boolean isModLoaded(String modid) {
		// Every other id gives false here, whereas Forge answers for any loaded mod.
		if (!modid.equals("ic2")) return false;
		try {
			Class.forName("ic2.core.IC2", false, Loader.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
