package net.minecraft.creativetab;

import java.util.Arrays;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Stand-in for the game/host class net.minecraft.creativetab.CreativeTabs: only what this mod uses. See stubs/README.md. */
public abstract class CreativeTabs {
	/** CREATIVE_TAB_ARRAY: every tab made so far, by index. */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

	private final int index;
	private final String tabLabel;
	private ItemStack iconItemStack = ItemStack.field_190927_a;

	public CreativeTabs(String label) {
		this.index = field_78032_a.length;
		this.tabLabel = label;
		field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		field_78032_a[index] = this;
	}

	/** getTabIndex */
	public int func_78021_a() { return index; }

	/** getTabLabel */
	public String func_78013_b() { return tabLabel; }

	/** getIconItemStack: the tab's icon, asked for once. */
	public ItemStack func_151244_d() {
		if (iconItemStack.func_190926_b()) iconItemStack = func_78016_d();
		return iconItemStack;
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();

	/** displayAllRelevantItems: what the tab lists, each registered item adding its sub-items for this tab. */
	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) item.func_150895_a(this, items);
	}
}
