package net.minecraft.entity.projectile;

/** Stand-in for the game/host class net.minecraft.entity.projectile.EntityFishHook: only what this mod uses. See stubs/README.md. */
public class EntityFishHook extends net.minecraft.entity.Entity {
}
