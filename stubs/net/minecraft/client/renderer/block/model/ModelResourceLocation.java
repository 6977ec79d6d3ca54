package net.minecraft.client.renderer.block.model;

/** Stand-in for the game/host class net.minecraft.client.renderer.block.model.ModelResourceLocation: only what this mod uses. See stubs/README.md. */
public class ModelResourceLocation extends net.minecraft.util.ResourceLocation {
}
