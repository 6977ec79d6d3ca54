package net.minecraft.entity.monster;

/** Stand-in for the game/host class net.minecraft.entity.monster.EntityEnderman: only what this mod uses. See stubs/README.md. */
public class EntityEnderman extends EntityMob {
}
