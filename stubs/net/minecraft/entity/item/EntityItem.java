package net.minecraft.entity.item;

/** Stand-in for the game/host class net.minecraft.entity.item.EntityItem: only what this mod uses. See stubs/README.md. */
public class EntityItem extends net.minecraft.entity.Entity {
}
