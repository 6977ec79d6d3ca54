// Stand-in for the game/host class net.minecraft.block.BlockTrapDoor: only what this mod uses. See stubs/README.md.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;

public class BlockTrapDoor extends Block {
	/** OPEN */
	public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");

	public BlockTrapDoor(Material material) {
		super(material);
		func_180632_j(func_176223_P().func_177226_a(field_176283_b, false));
	}
}
