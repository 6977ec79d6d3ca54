package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game/host class net.minecraft.potion.Potion: only what this mod uses. See stubs/README.md. */
public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion> {
	private static final Map<Integer, Potion> BY_ID = new HashMap<Integer, Potion>();
	private final int id;
	private final boolean badEffect;

	/** Stand-in constructor: the game's numeric id, its name under "minecraft" and whether it is harmful. */
	public Potion(int id, String name, boolean isBadEffect) {
		this.id = id;
		this.badEffect = isBadEffect;
		setRegistryName("minecraft", name);
		BY_ID.put(id, this);
	}

	/** getPotionById */
	public static Potion func_188412_a(int id) {
		loadConstants();
		return BY_ID.get(id);
	}

	/** The game's constants live in MobEffects; make sure they are created before a look-up by id. */
	private static void loadConstants() {
		try { Class.forName("net.minecraft.init.MobEffects"); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
	}

	/** getIdFromPotion */
	public static int func_188409_a(Potion potion) { return potion.id; }

	/** isBadEffect */
	public boolean func_76398_f() { return badEffect; }

	@Override public String toString() { return "Potion[" + getRegistryName() + "]"; }
}
