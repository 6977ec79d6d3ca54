package net.minecraft.block;

/** Stand-in for the game/host class net.minecraft.block.BlockDoor: only what this mod uses. See stubs/README.md. */
public class BlockDoor extends Block {

	public static enum EnumDoorHalf { UPPER, LOWER }
}
