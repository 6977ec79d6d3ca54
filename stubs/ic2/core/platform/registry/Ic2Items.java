package ic2.core.platform.registry;

/** Stand-in for the game/host class ic2.core.platform.registry.Ic2Items: only what this mod uses. See stubs/README.md. */
public class Ic2Items {
}
