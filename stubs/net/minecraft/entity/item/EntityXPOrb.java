package net.minecraft.entity.item;

/** Stand-in for the game/host class net.minecraft.entity.item.EntityXPOrb: only what this mod uses. See stubs/README.md. */
public class EntityXPOrb extends net.minecraft.entity.Entity {
}
