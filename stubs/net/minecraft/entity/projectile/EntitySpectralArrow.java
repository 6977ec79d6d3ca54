package net.minecraft.entity.projectile;

/** Stand-in for the game/host class net.minecraft.entity.projectile.EntitySpectralArrow: only what this mod uses. See stubs/README.md. */
public class EntitySpectralArrow extends EntityArrow {
}
