// Stand-in for the game/host class net.minecraft.tileentity.TileEntityEndGateway: only what this mod uses. See stubs/README.md.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/**
 * The exit is a position the driver sets; every entity sent through is kept in {@link #teleported}.
 */
public class TileEntityEndGateway extends TileEntity {
	/** Where entities come out (one block above it); null means they stay where they are. */
	public BlockPos exitPortal;
	public final List<Entity> teleported = new ArrayList<Entity>();

	/** teleportEntity */
	public void func_184306_a(Entity entity) {
		teleported.add(entity);
		if (exitPortal != null) entity.func_70634_a(exitPortal.func_177958_n() + 0.5D, exitPortal.func_177956_o() + 1.0D, exitPortal.func_177952_p() + 0.5D);
	}
}
