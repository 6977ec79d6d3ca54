package net.minecraft.entity;

/** Stand-in for the game/host class net.minecraft.entity.SharedMonsterAttributes: only what this mod uses. See stubs/README.md. */
public class SharedMonsterAttributes {
}
