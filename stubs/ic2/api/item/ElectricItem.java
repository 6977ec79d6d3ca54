// Stand-in for the game/host class ic2.api.item.ElectricItem: only what this mod uses. See stubs/README.md.
package ic2.api.item;

public class ElectricItem {
	public static IElectricItemManager manager = new ic2.core.item.manager.ElectricItemManager();
}
