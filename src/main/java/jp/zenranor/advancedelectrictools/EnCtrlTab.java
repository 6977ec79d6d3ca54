/*
 * CreativeTabs subclass that passes its label to the superclass; func_78016_d returns a new
 * ItemStack of ItemLoader.Icon on every call.
 */
package jp.zenranor.advancedelectrictools;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class EnCtrlTab extends CreativeTabs {

	public EnCtrlTab(String label) {
		super(label);
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(ItemLoader.Icon);
	}

}
