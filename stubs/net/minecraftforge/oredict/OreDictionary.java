// Stand-in for the host class net.minecraftforge.oredict.OreDictionary: only what this mod uses. See stubs/README.md.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {

	public static final int WILDCARD_VALUE = 32767;
	private static final List<String> names = new ArrayList<>();
	private static final Map<Item, Map<Integer, List<Integer>>> ids = new HashMap<>();

	static {
		// the names Forge gives the game's own ores, logs and leaves
		registerOre("oreIron", Blocks.field_150366_p);
		registerOre("oreGold", Blocks.field_150352_o);
		registerOre("oreCoal", Blocks.field_150365_q);
		registerOre("oreDiamond", Blocks.field_150482_ag);
		registerOre("oreRedstone", Blocks.field_150450_ax);
		registerOre("logWood", Blocks.field_150364_r);
		registerOre("treeLeaves", Blocks.field_150362_t);
	}

	private static void registerOre(String name, Block block) {
		registerOre(name, new ItemStack(Item.func_150898_a(block), 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack stack) {
		int id = names.indexOf(name);
		if (id < 0) {
			id = names.size();
			names.add(name);
		}
		// The id is appended even when this name is already listed for the same item and metadata,
		// so getOreIDs can return it twice; Forge skips such a repeat and ignores the name
		// "Unknown".
		ids.computeIfAbsent(stack.func_77973_b(), k -> new HashMap<>()).computeIfAbsent(stack.func_77960_j(), k -> new ArrayList<>()).add(id);
	}

	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> found = new ArrayList<>();
		Map<Integer, List<Integer>> byMeta = ids.get(stack.func_77973_b());
		if (byMeta != null) {
			found.addAll(byMeta.getOrDefault(WILDCARD_VALUE, new ArrayList<>()));
			if (stack.func_77960_j() != WILDCARD_VALUE) {
				found.addAll(byMeta.getOrDefault(stack.func_77960_j(), new ArrayList<>()));
			}
		}
		return found.stream().mapToInt(Integer::intValue).toArray();
	}

	public static String getOreName(int id) {
		return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
	}
}
