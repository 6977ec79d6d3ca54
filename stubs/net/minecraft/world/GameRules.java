// Stand-in for the game/host class net.minecraft.world.GameRules: only what this mod uses. See stubs/README.md.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	/**
	 * Minecraft's other defaults are absent.
	 */
	public GameRules() { rules.put("doMobSpawning", "true"); }

	/** getBoolean */
	public boolean func_82766_b(String name) { return "true".equals(rules.get(name)); }
	/** setOrCreateGameRule */
	public void func_82764_b(String name, String value) { rules.put(name, value); }
}
