// Stand-in for the game/host class net.minecraft.util.CooldownTracker: only what this mod uses. See stubs/README.md. Cooldowns are tick counts, run down by the player's onUpdate.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> cooldowns = new HashMap<Item, Integer>();

	/** setCooldown */
	public void func_185145_a(Item item, int ticks) { if (ticks > 0) cooldowns.put(item, ticks); else cooldowns.remove(item); }
	/** hasCooldown */
	public boolean func_185141_a(Item item) { return cooldowns.containsKey(item); }
	/** tick: runs every cooldown down by one tick. */
	public void func_185144_a() {
		for (Item item : new java.util.ArrayList<Item>(cooldowns.keySet())) func_185145_a(item, cooldowns.get(item) - 1);
	}
}
