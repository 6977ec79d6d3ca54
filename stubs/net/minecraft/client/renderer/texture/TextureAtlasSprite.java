// Stand-in for the game/host class net.minecraft.client.renderer.texture.TextureAtlasSprite: only what this mod uses. See stubs/README.md.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
