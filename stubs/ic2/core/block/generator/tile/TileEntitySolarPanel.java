// Stand-in for the game/host class ic2.core.block.generator.tile.TileEntitySolarPanel: only what this mod uses. See stubs/README.md.
package ic2.core.block.generator.tile;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySolarPanel extends net.minecraft.tileentity.TileEntity {
	/** Day (world time mod 24000 below 12000), not raining, and only air above pos up to the build limit. */
	public static boolean isSunVisible(World world, BlockPos pos) {
		if (world.func_72820_D() % 24000L >= 12000L || world.func_72896_J()) return false;
		for (int y = pos.func_177956_o() + 1; y < 256; y++) {
			if (world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() != Blocks.field_150350_a) return false;
		}
		return true;
	}
}
