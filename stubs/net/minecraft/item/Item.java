package net.minecraft.item;

/** Stand-in for the game/host class net.minecraft.item.Item: only what this mod uses. See stubs/README.md. */
public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {

	public static enum ToolMaterial { WOOD, STONE, IRON, DIAMOND, GOLD }
}
