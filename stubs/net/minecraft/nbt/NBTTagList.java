package net.minecraft.nbt;

/** Stand-in for the game/host class net.minecraft.nbt.NBTTagList: only what this mod uses. See stubs/README.md. */
public class NBTTagList extends NBTBase {
}
