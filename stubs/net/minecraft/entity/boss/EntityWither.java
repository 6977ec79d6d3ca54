// Stand-in for the game/host class net.minecraft.entity.boss.EntityWither: only what this mod uses. See stubs/README.md. A mob 0.9 x 3.5 with 300 health.
package net.minecraft.entity.boss;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityWither extends net.minecraft.entity.monster.EntityMob {

	public EntityWither(World world) { super(world); func_70105_a(0.9F, 3.5F); }

	@Override protected void func_110147_ax() { func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D); }
}
