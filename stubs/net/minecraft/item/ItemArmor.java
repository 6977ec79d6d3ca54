package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.ItemArmor: only what this mod uses. See stubs/README.md. */
public class ItemArmor extends Item {

	public static enum ArmorMaterial { LEATHER, CHAIN, IRON, GOLD, DIAMOND }
}
