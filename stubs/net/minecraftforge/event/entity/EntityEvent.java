// Stand-in for the game/host class net.minecraftforge.event.entity.EntityEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.entity;

public class EntityEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
