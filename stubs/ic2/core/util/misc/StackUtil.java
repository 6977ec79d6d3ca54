// Stand-in for the game/host class ic2.core.util.misc.StackUtil: only what this mod uses. See stubs/README.md.
package ic2.core.util.misc;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class StackUtil {
	/** The stack's tag, or a fresh empty compound (not attached) when it has none. */
	public static NBTTagCompound getNbtData(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		return tag == null ? new NBTTagCompound() : tag;
	}

	/** The stack's tag, attaching a new empty one first when it has none. */
	public static NBTTagCompound getOrCreateNbtData(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) {
			tag = new NBTTagCompound();
			stack.func_77982_d(tag);
		}
		return tag;
	}

	/** Same item and metadata (count and tag are not compared); two empty stacks are equal. */
	public static boolean isStackEqual(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}
}
