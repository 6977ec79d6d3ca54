package net.minecraft.util;

/** Stand-in for the game/host class net.minecraft.util.ResourceLocation: only what this mod uses. See stubs/README.md. */
public class ResourceLocation {
}
