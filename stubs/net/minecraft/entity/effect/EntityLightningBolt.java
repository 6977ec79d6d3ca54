// Stand-in for the game/host class net.minecraft.entity.effect.EntityLightningBolt: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.effect;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningBolt extends net.minecraft.entity.Entity {
	/** Whether the bolt is only a visual effect. */
	public final boolean effectOnly;

	/**
	 * Unlike the game's bolt, this never sets fire or strikes anything.
	 */
	public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
		super(world);
		this.effectOnly = effectOnly;
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }
}
