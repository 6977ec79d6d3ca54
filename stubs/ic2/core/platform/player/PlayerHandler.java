// Stand-in for the game/host class ic2.core.platform.player.PlayerHandler: only what this mod uses. See stubs/README.md.
package ic2.core.platform.player;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Per-player state: key flags (kept in step by Keyboard.set) and quantum-suit counters.
 */
public class PlayerHandler {
	private static final Map<EntityPlayer, PlayerHandler> HANDLERS = new IdentityHashMap<EntityPlayer, PlayerHandler>();

	public boolean boostKeyDown;
	public boolean jumpKeyDown;
	public boolean toggleKeyDown;
	/** IC2's "boost while sprinting" setting of the player; the driver sets it. */
	public boolean quantumArmorBoostSprint;
	public int quantumSpeedTicker;
	public float quantumJumpCharge;

	public static PlayerHandler getHandlerForPlayer(EntityPlayer player) {
		PlayerHandler h = HANDLERS.get(player);
		if (h == null) HANDLERS.put(player, h = new PlayerHandler());
		return h;
	}
}
