package net.minecraft.client.renderer;

/** Stand-in for the game/host class net.minecraft.client.renderer.GlStateManager: only what this mod uses. See stubs/README.md. */
public class GlStateManager {
}
