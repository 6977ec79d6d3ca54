// Stand-in for the game/host class net.minecraft.client.Minecraft: only what this mod uses. See stubs/README.md.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/** player: the client's own player, set by the driver. */
	public EntityPlayer field_71439_g;
	private final TextureManager renderEngine = new TextureManager();

	/** getMinecraft */
	public static Minecraft func_71410_x() { return INSTANCE; }

	/** getTextureManager */
	public TextureManager func_110434_K() { return renderEngine; }
}
