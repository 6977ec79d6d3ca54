// Stand-in for the game/host class net.minecraftforge.common.IShearable: only what this mod uses. See stubs/README.md.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IShearable {
	/**
	 * Forge takes IBlockAccess, not World.
	 */
	boolean isShearable(ItemStack item, World world, BlockPos pos);

	/** Shears the target and returns what it drops; fortune is the tool's fortune level. */
	List<ItemStack> onSheared(ItemStack item, World world, BlockPos pos, int fortune);
}
