// Stand-in for the game/host class net.minecraft.block.BlockDoor: only what this mod uses. See stubs/README.md.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;

public class BlockDoor extends Block {
	/** OPEN */
	public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
	/** HALF */
	public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

	public BlockDoor(Material material) {
		super(material);
		func_180632_j(func_176223_P().func_177226_a(field_176519_b, false).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
	}

	public static enum EnumDoorHalf { UPPER, LOWER }
}
