// Stand-in for the game/host class net.minecraft.advancements.CriteriaTriggers: only what this mod uses. See stubs/README.md.
package net.minecraft.advancements;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class CriteriaTriggers {
	/** ENTER_BLOCK */
	public static final EnterBlockTrigger field_192124_d = new EnterBlockTrigger();
	/** PLACED_BLOCK */
	public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();

	/** No advancements in the stand-in: triggering does nothing. */
	public static class EnterBlockTrigger {
		/** trigger */
		public void func_192193_a(EntityPlayerMP player, IBlockState state) {
		}
	}

	/** No advancements in the stand-in: triggering does nothing. */
	public static class PlacedBlockTrigger {
		/** trigger */
		public void func_193173_a(EntityPlayerMP player, BlockPos pos, ItemStack item) {
		}
	}
}
