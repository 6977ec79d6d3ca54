// Stand-in for the game/host class net.minecraft.enchantment.Enchantment: only what this mod uses. See stubs/README.md.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Enchantment> {
	private static final Map<Integer, Enchantment> BY_ID = new HashMap<Integer, Enchantment>();
	private final int id;

	/** Stand-in constructor: the game's numeric id (stored in a stack's "ench" list) and its name under "minecraft". */
	public Enchantment(int id, String name) {
		this.id = id;
		setRegistryName("minecraft", name);
		BY_ID.put(id, this);
	}

	/** getEnchantmentByID */
	public static Enchantment func_185262_c(int id) {
		loadConstants();
		return BY_ID.get(id);
	}

	/** The game's constants live in Enchantments; make sure they are created before a look-up by id. */
	private static void loadConstants() {
		try { Class.forName("net.minecraft.init.Enchantments"); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
	}

	/** getEnchantmentID */
	public static int func_185258_b(Enchantment enchantment) { return enchantment == null ? -1 : enchantment.id; }

	@Override public String toString() { return "Enchantment[" + getRegistryName() + "]"; }
}
