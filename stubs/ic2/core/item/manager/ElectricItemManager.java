package ic2.core.item.manager;

/** Stand-in for the game/host class ic2.core.item.manager.ElectricItemManager: only what this mod uses. See stubs/README.md. */
public class ElectricItemManager implements ic2.api.item.IElectricItemManager {
}
