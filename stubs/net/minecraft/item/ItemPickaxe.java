// Stand-in for the game/host class net.minecraft.item.ItemPickaxe: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(Item.ToolMaterial material) {
		// Empty effective set, unlike the game's list of stone and ore blocks.
		super(1.0F, -2.8F, material, new HashSet<Block>());
		setHarvestLevel("pickaxe", material.func_77996_d());
	}

	/** canHarvestBlock: obsidian at diamond level, the ores at iron or stone level, else any rock (the stand-in has no iron or anvil material). */
	@Override public boolean func_150897_b(IBlockState state) {
		Block block = state.func_177230_c();
		int level = field_77862_b.func_77996_d();
		if (block == Blocks.field_150343_Z) return level == 3;
		if (block == Blocks.field_150482_ag || block == Blocks.field_150352_o || block == Blocks.field_150450_ax || block == Blocks.field_150439_ay) return level >= 2;
		if (block == Blocks.field_150366_p) return level >= 1;
		return state.func_185904_a() == Material.field_151576_e;
	}
}
