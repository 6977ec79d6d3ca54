// Stand-in for the game/host class net.minecraftforge.fluids.Fluid: only what this mod uses. See stubs/README.md.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Fluid {
	private final String name;
	private Block block;
	private SoundEvent fillSound;

	public Fluid(String name) { this.name = name; }

	public String getName() { return name; }

	public Fluid setBlock(Block block) { this.block = block; return this; }

	public Block getBlock() { return block; }

	public Fluid setFillSound(SoundEvent fillSound) { this.fillSound = fillSound; return this; }

	/** The sound of a container being filled with this fluid at pos. */
	public SoundEvent getFillSound(World world, BlockPos pos) { return fillSound; }
}
