package net.minecraft.entity.item;

/** Stand-in for the game/host class net.minecraft.entity.item.EntityEnderCrystal: only what this mod uses. See stubs/README.md. */
public class EntityEnderCrystal extends net.minecraft.entity.Entity {
}
