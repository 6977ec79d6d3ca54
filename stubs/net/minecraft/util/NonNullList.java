package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.NonNullList: only what this mod uses. See stubs/README.md. */
public class NonNullList<E> extends java.util.AbstractList<E> {
}
