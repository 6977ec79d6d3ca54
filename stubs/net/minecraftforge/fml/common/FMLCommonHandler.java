// Stand-in for the game/host class net.minecraftforge.fml.common.FMLCommonHandler: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	/** The side the code runs on; the server unless the driver sets Side.CLIENT. */
	public Side effectiveSide = Side.SERVER;

	public static FMLCommonHandler instance() { return INSTANCE; }

	/**
	 * Fixed by the field here, whereas Forge works the side out from the calling thread.
	 */
	public Side getEffectiveSide() { return effectiveSide; }
}
