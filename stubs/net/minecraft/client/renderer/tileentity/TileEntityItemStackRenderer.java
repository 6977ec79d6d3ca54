// Stand-in for the game/host class net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer: only what this mod uses. See stubs/README.md.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
	/** renderByItem: the game's own renderer draws nothing in the stand-in. */
	public void func_179022_a(ItemStack itemStackIn) {
	}
}
