package net.minecraft.entity.boss;

/** Stand-in for the game/host class net.minecraft.entity.boss.EntityWither: only what this mod uses. See stubs/README.md. */
public class EntityWither extends net.minecraft.entity.monster.EntityMob {
}
