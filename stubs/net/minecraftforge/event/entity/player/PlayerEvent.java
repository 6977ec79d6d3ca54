package net.minecraftforge.event.entity.player;

/** Stand-in for the game/host class net.minecraftforge.event.entity.player.PlayerEvent: only what this mod uses. See stubs/README.md. */
public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
}
