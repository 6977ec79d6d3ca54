package net.minecraftforge.event.entity.living;

/** Stand-in for the game/host class net.minecraftforge.event.entity.living.EnderTeleportEvent: only what this mod uses. See stubs/README.md. */
public class EnderTeleportEvent extends LivingEvent {
}
