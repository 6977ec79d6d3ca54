// Stand-in for the game/host class net.minecraftforge.event.world.BlockEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	/** Posted before a player breaks a block; cancelling it denies the break. World, position, state and player are not kept: no handler reads them. */
	public static class BreakEvent extends BlockEvent {
		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		}

		@Override
		public boolean isCancelable() { return true; }
	}
}
