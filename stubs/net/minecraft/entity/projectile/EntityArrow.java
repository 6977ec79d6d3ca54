package net.minecraft.entity.projectile;

/** Stand-in for the game/host class net.minecraft.entity.projectile.EntityArrow: only what this mod uses. See stubs/README.md. */
public abstract class EntityArrow extends net.minecraft.entity.Entity implements net.minecraft.entity.IProjectile {

	public static enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
