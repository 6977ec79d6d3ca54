// Stand-in for the game/host class net.minecraftforge.fluids.FluidRegistry: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class FluidRegistry {
	private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();

	/** Registers a fluid under its name; false when the name is taken. */
	public static boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName())) return false;
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	/** The registered fluid whose block is this block, or null. */
	public static Fluid lookupFluidForBlock(Block block) {
		for (Fluid f : fluids.values()) if (f.getBlock() == block) return f;
		return null;
	}
}
