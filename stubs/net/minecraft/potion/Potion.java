// Stand-in for the game/host class net.minecraft.potion.Potion: only what this mod uses. See stubs/README.md.
package net.minecraft.potion;

public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion> {
	/** Stand-in constructor: the potion's name under "minecraft". */
	public Potion(String name) {
		setRegistryName("minecraft", name);
	}

	@Override public String toString() { return "Potion[" + getRegistryName() + "]"; }
}
