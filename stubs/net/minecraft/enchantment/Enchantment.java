package net.minecraft.enchantment;

/** Stand-in for the game/host class net.minecraft.enchantment.Enchantment: only what this mod uses. See stubs/README.md. */
public class Enchantment extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Enchantment> {
}
