package ic2.core.util.misc;

/** Stand-in for the game/host class ic2.core.util.misc.StackUtil: only what this mod uses. See stubs/README.md. */
public class StackUtil {
}
