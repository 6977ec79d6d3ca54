// Stand-in for the game/host class ic2.api.classic.item.IDamagelessElectricItem: only what this mod uses. See stubs/README.md.
package ic2.api.classic.item;

public interface IDamagelessElectricItem extends ic2.api.item.IElectricItem {
}
