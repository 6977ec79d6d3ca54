package ic2.api.item;

/** Stand-in for the game/host class ic2.api.item.IMetalArmor: only what this mod uses. See stubs/README.md. */
public interface IMetalArmor {
}
