package net.minecraftforge.event.entity.living;

/** Stand-in for the game/host class net.minecraftforge.event.entity.living.LivingHurtEvent: only what this mod uses. See stubs/README.md. */
public class LivingHurtEvent extends LivingEvent {
}
