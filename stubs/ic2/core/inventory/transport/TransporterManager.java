package ic2.core.inventory.transport;

/** Stand-in for the game/host class ic2.core.inventory.transport.TransporterManager: only what this mod uses. See stubs/README.md. */
public class TransporterManager {
}
