package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for the game/host class net.minecraft.entity.EntityLiving: only what this mod uses. See stubs/README.md. */
public abstract class EntityLiving extends EntityLivingBase {

	public EntityLiving(World world) { super(world); }
}
