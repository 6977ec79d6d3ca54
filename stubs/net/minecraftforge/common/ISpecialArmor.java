package net.minecraftforge.common;

/** Stand-in for the game/host class net.minecraftforge.common.ISpecialArmor: only what this mod uses. See stubs/README.md. */
public interface ISpecialArmor {

	public static class ArmorProperties { }
}
