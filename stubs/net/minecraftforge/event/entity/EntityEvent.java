package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

/** Stand-in for the game/host class net.minecraftforge.event.entity.EntityEvent: only what this mod uses. See stubs/README.md. */
public class EntityEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	private final Entity entity;

	public EntityEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }
}
