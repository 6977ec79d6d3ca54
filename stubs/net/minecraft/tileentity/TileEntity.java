package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for the game/host class net.minecraft.tileentity.TileEntity: only what this mod uses. See stubs/README.md. */
public class TileEntity {
	/** world */
	protected World field_145850_b;
	/** pos */
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

	/** getWorld */
	public World func_145831_w() { return field_145850_b; }
	/** setWorld */
	public void func_145834_a(World world) { field_145850_b = world; }
	/** getPos */
	public BlockPos func_174877_v() { return field_174879_c; }
	/** setPos */
	public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
}
