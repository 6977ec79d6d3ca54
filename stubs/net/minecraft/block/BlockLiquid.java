// Stand-in for the game/host class net.minecraft.block.BlockLiquid: only what this mod uses. See stubs/README.md.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;

public class BlockLiquid extends Block {
	/** LEVEL: 0 is a source block. */
	public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

	public BlockLiquid(Material material) {
		super(material);
		func_180632_j(func_176223_P().func_177226_a(field_176367_b, 0));
	}

	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176367_b); }
}
