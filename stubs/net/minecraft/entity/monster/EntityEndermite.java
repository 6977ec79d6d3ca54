package net.minecraft.entity.monster;

/** Stand-in for the game/host class net.minecraft.entity.monster.EntityEndermite: only what this mod uses. See stubs/README.md. */
public class EntityEndermite extends EntityMob {
}
