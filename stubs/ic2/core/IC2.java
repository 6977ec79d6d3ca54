package ic2.core;

/** Stand-in for the game/host class ic2.core.IC2: only what this mod uses. See stubs/README.md. */
public class IC2 {
}
