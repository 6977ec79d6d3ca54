// Stand-in for the game/host class net.minecraft.nbt.NBTTagList: only what this mod uses. See stubs/README.md.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte tagType = 0;

	public byte func_74732_a() { return 9; }

	/** appendTag: tags of another type than the first one are refused, as in the game. */
	public void func_74742_a(NBTBase tag) {
		// Mismatched types are dropped silently here; the game also logs a warning.
		if (tagType == 0) tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a()) return;
		tags.add(tag);
	}

	/** getCompoundTagAt: an empty compound when out of range or not a compound. */
	public NBTTagCompound func_150305_b(int i) {
		if (i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound) return (NBTTagCompound) tags.get(i);
		return new NBTTagCompound();
	}

	/** tagCount */
	public int func_74745_c() { return tags.size(); }

	/** getTagType */
	public int func_150303_d() { return tagType; }

	public NBTTagList func_74737_b() {
		NBTTagList l = new NBTTagList();
		for (NBTBase t : tags) l.func_74742_a(t.func_74737_b());
		return l;
	}

	@Override public boolean equals(Object o) { return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags); }

	@Override public int hashCode() { return tags.hashCode(); }

	@Override public String toString() { return tags.toString(); }
}
