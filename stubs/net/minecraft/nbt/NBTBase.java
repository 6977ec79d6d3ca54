// Stand-in for the game/host class net.minecraft.nbt.NBTBase: only what this mod uses. See stubs/README.md.
package net.minecraft.nbt;

public abstract class NBTBase {
	/** getId: the tag type (9 list, 10 compound). */
	public abstract byte func_74732_a();

	/** copy: a deep copy. */
	public abstract NBTBase func_74737_b();

	/** The type id of a stored value: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 9 list, 10 compound. */
	static byte typeOf(Object v) {
		if (v instanceof Byte) return 1;
		if (v instanceof Short) return 2;
		if (v instanceof Integer) return 3;
		if (v instanceof Long) return 4;
		if (v instanceof Float) return 5;
		if (v instanceof Double) return 6;
		return v instanceof NBTBase ? ((NBTBase) v).func_74732_a() : 0;
	}
}
