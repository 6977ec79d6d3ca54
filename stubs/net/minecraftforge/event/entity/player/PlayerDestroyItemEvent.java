package net.minecraftforge.event.entity.player;

/** Stand-in for the game/host class net.minecraftforge.event.entity.player.PlayerDestroyItemEvent: only what this mod uses. See stubs/README.md. */
public class PlayerDestroyItemEvent extends PlayerEvent {
}
