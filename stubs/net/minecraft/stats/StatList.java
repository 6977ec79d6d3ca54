// Stand-in for the game/host class net.minecraft.stats.StatList: only what this mod uses. See stubs/README.md.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class StatList {
	private static final Map<Object, StatBase> USE_STATS = new HashMap<Object, StatBase>();
	private static final Map<Object, StatBase> MINE_STATS = new HashMap<Object, StatBase>();

	/** getObjectUseStats: one stat per item ("stat.useItem." + name). */
	public static StatBase func_188057_b(Item item) { return stat(USE_STATS, item, "stat.useItem." + item); }

	/** getBlockStats: one stat per block ("stat.mineBlock." + name). */
	public static StatBase func_188055_a(Block block) { return stat(MINE_STATS, block, "stat.mineBlock." + block.getRegistryName()); }

	private static StatBase stat(Map<Object, StatBase> map, Object key, String id) {
		StatBase s = map.get(key);
		// Never null here, unlike the game for stat-less objects.
		if (s == null) map.put(key, s = new StatBase(id));
		return s;
	}
}
