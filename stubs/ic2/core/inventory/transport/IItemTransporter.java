package ic2.core.inventory.transport;

/** Stand-in for the game/host class ic2.core.inventory.transport.IItemTransporter: only what this mod uses. See stubs/README.md. */
public interface IItemTransporter {
}
