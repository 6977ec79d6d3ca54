// Stand-in for the game/host class net.minecraft.entity.EntityLiving: only what this mod uses. See stubs/README.md.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {

	public EntityLiving(World world) { super(world); }
}
