// Stand-in for the game/host class net.minecraft.entity.monster.EntityEndermite: only what this mod uses. See stubs/README.md. A mob 0.4 x 0.3 with 8 health.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityEndermite extends EntityMob {
	public EntityEndermite(World world) { super(world); func_70105_a(0.4F, 0.3F); }

	@Override protected void func_110147_ax() { func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D); }
	/** setSpawnedByPlayer: not kept, nothing reads it. */
	public void func_175496_a(boolean v) { }
}
