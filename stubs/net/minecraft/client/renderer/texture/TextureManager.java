// Stand-in for the game/host class net.minecraft.client.renderer.texture.TextureManager: only what this mod uses. See stubs/README.md.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Every texture bound, in order (nothing is loaded). */
	public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource) { bound.add(resource); }
}
