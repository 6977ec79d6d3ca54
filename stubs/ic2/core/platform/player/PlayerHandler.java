package ic2.core.platform.player;

/** Stand-in for the game/host class ic2.core.platform.player.PlayerHandler: only what this mod uses. See stubs/README.md. */
public class PlayerHandler {
}
