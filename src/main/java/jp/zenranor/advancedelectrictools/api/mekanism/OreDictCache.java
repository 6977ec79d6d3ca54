package jp.zenranor.advancedelectrictools.api.mekanism;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictCache {

	/** The stack's ore-dictionary names; empty, never null, for an empty stack or one without any. */
	public static List<String> getOreDictName(ItemStack stack) {
		List<String> names = new ArrayList<>();
		if (stack.func_190926_b()) {
			return names;
		}
		// Each ore id gives one name, so a stack in several entries gets several names.
		for (int id : OreDictionary.getOreIDs(stack)) {
			names.add(OreDictionary.getOreName(id));
		}
		return names;
	}
}
