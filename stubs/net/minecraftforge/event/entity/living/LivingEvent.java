package net.minecraftforge.event.entity.living;

/** Stand-in for the game/host class net.minecraftforge.event.entity.living.LivingEvent: only what this mod uses. See stubs/README.md. */
public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {

	public static class LivingUpdateEvent extends LivingEvent { }
}
