package net.minecraft.entity.effect;

/** Stand-in for the game/host class net.minecraft.entity.effect.EntityLightningBolt: only what this mod uses. See stubs/README.md. */
public class EntityLightningBolt extends net.minecraft.entity.Entity {
}
