/*
 * A block position paired with a world. Equality needs the same position and the very same world
 * object, but lookups read the world passed in, not the stored one.
 */
package jp.zenranor.advancedelectrictools.api.mekanism.util;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block position in one world, compared by value.
 */
public class Coord4D {

	private final BlockPos pos;
	private final World world;

	public Coord4D(BlockPos pos, World world) {
		this.pos = pos;
		this.world = world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getBlockState(World world) {
		return world.func_180495_p(pos);
	}

	public Block getBlock(World world) {
		return getBlockState(world).func_177230_c();
	}

	public TileEntity getTileEntity(World world) {
		return world.func_175625_s(pos);
	}

	public int getBlockMeta(World world) {
		IBlockState state = getBlockState(world);
		return state.func_177230_c().func_176201_c(state);
	}

	public Coord4D offset(EnumFacing side) {
		return new Coord4D(pos.func_177972_a(side), world);
	}

	public double distanceTo(Coord4D other) {
		// Takes the root of the squared block distance: 3 and 4 apart gives 5. The two worlds are
		// not compared.
		return Math.sqrt(pos.func_177951_i(other.pos));
	}

	public boolean exists(World world) {
		// True while that block's chunk is loaded in the given world.
		return world.func_175667_e(pos);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Coord4D && ((Coord4D) obj).pos.equals(pos) && ((Coord4D) obj).world == world;
	}

	@Override
	public int hashCode() {
		// Only the position is hashed, which stays consistent with equals.
		return pos.hashCode();
	}
}
