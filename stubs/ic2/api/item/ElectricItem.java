package ic2.api.item;

/** Stand-in for the game/host class ic2.api.item.ElectricItem: only what this mod uses. See stubs/README.md. */
public class ElectricItem {
}
