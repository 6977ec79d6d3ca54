// Stand-in for the game/host class net.minecraft.nbt.NBTTagCompound: only what this mod uses. See stubs/README.md.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	/** Values by key: Byte, Short, Integer, Long, Float, Double, NBTTagCompound or NBTTagList. */
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public byte func_74732_a() { return 10; }

	private Number num(String key) { Object v = map.get(key); return v instanceof Number ? (Number) v : 0; }

	/** hasKey */
	public boolean func_74764_b(String key) { return map.containsKey(key); }

	/** hasKey with a type id; 99 matches any number. */
	public boolean func_150297_b(String key, int type) {
		byte t = typeOf(map.get(key));
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	/** removeTag */
	public void func_82580_o(String key) { map.remove(key); }

	/** setTag */
	public void func_74782_a(String key, NBTBase value) { map.put(key, value); }

	/** setByte */
	public void func_74774_a(String key, byte value) { map.put(key, value); }

	/** setShort */
	public void func_74777_a(String key, short value) { map.put(key, value); }

	/** setInteger */
	public void func_74768_a(String key, int value) { map.put(key, value); }

	/** setLong */
	public void func_74772_a(String key, long value) { map.put(key, value); }

	/** setFloat */
	public void func_74776_a(String key, float value) { map.put(key, value); }

	/** setDouble */
	public void func_74780_a(String key, double value) { map.put(key, value); }

	/** setBoolean: kept as a byte 1 or 0. */
	public void func_74757_a(String key, boolean value) { map.put(key, (byte) (value ? 1 : 0)); }

	/** getByte */
	public byte func_74771_c(String key) { return num(key).byteValue(); }

	/** getShort */
	public short func_74765_d(String key) { return num(key).shortValue(); }

	/** getInteger */
	public int func_74762_e(String key) { return num(key).intValue(); }

	/** getLong */
	public long func_74763_f(String key) { return num(key).longValue(); }

	/** getFloat */
	public float func_74760_g(String key) { return num(key).floatValue(); }

	/** getDouble */
	public double func_74769_h(String key) { return num(key).doubleValue(); }

	/** getBoolean */
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	/** getCompoundTag: a new, unattached compound when missing. */
	public NBTTagCompound func_74775_l(String key) { Object v = map.get(key); return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound(); }

	/** getTagList: the stored list when its elements have the given type (or it is empty), else a new, unattached list. */
	public NBTTagList func_150295_c(String key, int type) {
		Object v = map.get(key);
		if (v instanceof NBTTagList) {
			NBTTagList l = (NBTTagList) v;
			if (l.func_74745_c() == 0 || l.func_150303_d() == type) return l;
		}
		return new NBTTagList();
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet()) c.map.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase) e.getValue()).func_74737_b() : e.getValue());
		return c;
	}

	@Override public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }

	@Override public int hashCode() { return map.hashCode(); }

	/**
	 * Prints the Java map form {key=value}; the game prints its own text form instead, such as
	 * {key:1b}.
	 */
	@Override public String toString() { return map.toString(); }
}
