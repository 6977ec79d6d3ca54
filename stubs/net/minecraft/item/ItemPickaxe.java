// Stand-in for the game/host class net.minecraft.item.ItemPickaxe: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(Item.ToolMaterial material) {
		super(1.0F, -2.8F, material, new HashSet<Block>());
		setHarvestLevel("pickaxe", material.func_77996_d());
	}
}
