package net.minecraft.entity.player;

/** Stand-in for the game/host class net.minecraft.entity.player.EntityPlayer: only what this mod uses. See stubs/README.md. */
public abstract class EntityPlayer extends net.minecraft.entity.EntityLivingBase {
}
