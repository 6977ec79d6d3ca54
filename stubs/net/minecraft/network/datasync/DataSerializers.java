// Stand-in for the game/host class net.minecraft.network.datasync.DataSerializers: only what this mod uses. See stubs/README.md.
package net.minecraft.network.datasync;

public class DataSerializers {
	/** VARINT */
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() { };
}
