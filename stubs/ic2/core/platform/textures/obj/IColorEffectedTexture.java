// Stand-in for the game/host class ic2.core.platform.textures.obj.IColorEffectedTexture: only what this mod uses. See stubs/README.md.
package ic2.core.platform.textures.obj;

public interface IColorEffectedTexture {
}
