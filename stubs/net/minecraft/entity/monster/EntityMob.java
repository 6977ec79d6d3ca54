package net.minecraft.entity.monster;

/** Stand-in for the game/host class net.minecraft.entity.monster.EntityMob: only what this mod uses. See stubs/README.md. */
public abstract class EntityMob extends net.minecraft.entity.EntityLiving implements IMob {
}
