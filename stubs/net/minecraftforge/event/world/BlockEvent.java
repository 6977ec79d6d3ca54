package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for the game/host class net.minecraftforge.event.world.BlockEvent: only what this mod uses. See stubs/README.md. */
public class BlockEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() { return world; }

	public BlockPos getPos() { return pos; }

	public IBlockState getState() { return state; }

	/** Posted before a player breaks a block; cancelling it denies the break. */
	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		@Override
		public boolean isCancelable() { return true; }

		public EntityPlayer getPlayer() { return player; }
	}
}
