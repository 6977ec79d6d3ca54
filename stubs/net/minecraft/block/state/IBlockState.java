// Stand-in for the game/host class net.minecraft.block.state.IBlockState: only what this mod uses. See stubs/README.md.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public interface IBlockState {
	/** getBlock */
	Block func_177230_c();
	/** getMaterial */
	Material func_185904_a();
	/** getBlockHardness */
	float func_185887_b(World world, BlockPos pos);
	/** getPlayerRelativeBlockHardness */
	float func_185903_a(EntityPlayer player, World world, BlockPos pos);
	/** getValue; throws IllegalArgumentException for a property the state does not have. */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	/** withProperty: a state equal to this one but for the given value. */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
	/** collisionRayTrace: the segment against the block's full cube at pos, or null. */
	RayTraceResult func_185910_a(World world, BlockPos pos, Vec3d start, Vec3d end);
}
