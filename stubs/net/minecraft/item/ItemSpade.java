// Stand-in for the game/host class net.minecraft.item.ItemSpade: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;

public class ItemSpade extends ItemTool {
	public ItemSpade(Item.ToolMaterial material) {
		// Empty effective set, unlike the game's earth blocks.
		super(1.5F, -3.0F, material, new HashSet<Block>());
		setHarvestLevel("shovel", material.func_77996_d());
	}
}
