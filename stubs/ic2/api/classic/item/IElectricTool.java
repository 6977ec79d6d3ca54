package ic2.api.classic.item;

/** Stand-in for the game/host class ic2.api.classic.item.IElectricTool: only what this mod uses. See stubs/README.md. */
public interface IElectricTool {
}
