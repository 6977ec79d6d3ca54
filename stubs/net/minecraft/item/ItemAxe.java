// Stand-in for the game/host class net.minecraft.item.ItemAxe: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemAxe extends ItemTool {
	/** Attack damage and speed by material, in ToolMaterial's order (only DIAMOND is used). */
	private static final float[] DAMAGE = { 8.0F };
	private static final float[] SPEED = { -3.0F };

	public ItemAxe(Item.ToolMaterial material) {
		// Empty effective set, unlike the game's list of wooden blocks.
		super(DAMAGE[material.ordinal()], SPEED[material.ordinal()], material, new HashSet<Block>());
		setHarvestLevel("axe", material.func_77996_d());
	}

	/** Full efficiency on wood, plants and vines as well. */
	@Override public float func_150893_a(ItemStack stack, IBlockState state) {
		Material m = state.func_185904_a();
		return m == Material.field_151575_d || m == Material.field_151585_k || m == Material.field_151582_l ? field_77864_a : super.func_150893_a(stack, state);
	}
}
