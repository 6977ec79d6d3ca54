// Stand-in for the game/host class net.minecraft.creativetab.CreativeTabs: only what this mod uses. See stubs/README.md.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	private final String tabLabel;

	public CreativeTabs(String label) {
		// The game also registers the tab; not here.
		this.tabLabel = label;
	}

	/** getTabLabel */
	public String func_78013_b() { return tabLabel; }

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();
}
