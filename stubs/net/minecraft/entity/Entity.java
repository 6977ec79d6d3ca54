package net.minecraft.entity;

/** Stand-in for the game/host class net.minecraft.entity.Entity: only what this mod uses. See stubs/README.md. */
public abstract class Entity {
}
