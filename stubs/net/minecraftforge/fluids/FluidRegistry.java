// Stand-in for the game/host class net.minecraftforge.fluids.FluidRegistry: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class FluidRegistry {
	private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();

	// Water and lava are registered from the start, with the bucket's fill sounds; the stand-in has one water block.
	static {
		registerFluid(new Fluid("water").setBlock(Blocks.field_150358_i).setFillSound(new SoundEvent(new ResourceLocation("minecraft", "item.bucket.fill"))));
		registerFluid(new Fluid("lava").setBlock(Blocks.field_150353_l).setFillSound(new SoundEvent(new ResourceLocation("minecraft", "item.bucket.fill_lava"))));
	}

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
