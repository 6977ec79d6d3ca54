// Stand-in for the game/host class net.minecraft.entity.monster.EntityEnderman: only what this mod uses. See stubs/README.md. A mob 0.6 x 2.9 with 40 health.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {

	public EntityEnderman(World world) { super(world); func_70105_a(0.6F, 2.9F); }

	@Override protected void func_110147_ax() { func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D); }
}
