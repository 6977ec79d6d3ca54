// Stand-in for the game/host class ic2.core.platform.player.Keyboard: only what this mod uses. See stubs/README.md.
package ic2.core.platform.player;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Keys held per player, set by the driver: Keyboard.set(player, "ModeSwitch", true). Key names are
 * the ones in is<Name>KeyDown; Boost, Jump and Toggle are mirrored into the player's PlayerHandler.
 */
public class Keyboard {
	private static final String[] NAMES = { "Alt", "Boost", "ModeSwitch", null, "HudMode", "Toggle", "Jump", null, null, "Sneak" };
	private static final Map<EntityPlayer, Set<String>> DOWN = new IdentityHashMap<EntityPlayer, Set<String>>();

	public static void set(EntityPlayer player, String key, boolean down) {
		Set<String> keys = DOWN.get(player);
		if (keys == null) DOWN.put(player, keys = new HashSet<String>());
		if (down) keys.add(key);
		else keys.remove(key);
		PlayerHandler h = PlayerHandler.getHandlerForPlayer(player);
		if (key.equals("Boost")) h.boostKeyDown = down;
		else if (key.equals("Jump")) h.jumpKeyDown = down;
		else if (key.equals("Toggle")) h.toggleKeyDown = down;
	}

	/** Releases every key of the player. */
	public static void clear(EntityPlayer player) {
		Set<String> keys = DOWN.get(player);
		if (keys != null) for (String key : new HashSet<String>(keys)) set(player, key, false);
	}

	/** Releases every key of every player. */
	public static void clear() {
		for (EntityPlayer player : new HashSet<EntityPlayer>(DOWN.keySet())) clear(player);
		DOWN.clear();
	}

	public boolean isKeyDown(EntityPlayer player, String key) {
		Set<String> keys = DOWN.get(player);
		return keys != null && keys.contains(key);
	}

	public boolean isAltKeyDown(EntityPlayer player) {
		return isKeyDown(player, "Alt");
	}

	public boolean isBoostKeyDown(EntityPlayer player) {
		return isKeyDown(player, "Boost");
	}

	public boolean isModeSwitchKeyDown(EntityPlayer player) {
		return isKeyDown(player, "ModeSwitch");
	}

	public boolean isHudModeKeyDown(EntityPlayer player) {
		return isKeyDown(player, "HudMode");
	}

	public boolean isJumpKeyDown(EntityPlayer player) {
		return isKeyDown(player, "Jump");
	}

	public boolean isSneakKeyDown(EntityPlayer player) {
		return isKeyDown(player, "Sneak");
	}

	/** Name of key index i as the tooltips show it: 0 Alt, 1 Boost, 2 ModeSwitch, ... */
	public String getKeyName(int i) {
		return i >= 0 && i < NAMES.length && NAMES[i] != null ? NAMES[i] : "Key " + i;
	}
}
