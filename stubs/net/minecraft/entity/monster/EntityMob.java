// Stand-in for the game/host class net.minecraft.entity.monster.EntityMob: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public abstract class EntityMob extends net.minecraft.entity.EntityLiving implements IMob {

	public EntityMob(World world) { super(world); }
}
