package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.ActionResult: only what this mod uses. See stubs/README.md. */
public class ActionResult<T> {
}
