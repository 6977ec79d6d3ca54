// Stand-in for the game/host class net.minecraft.entity.item.EntityEnderCrystal: only what this mod uses. See stubs/README.md. A hit sets it dead with a size-6 explosion.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {

	public EntityEnderCrystal(World world) { super(world); func_70105_a(2.0F, 2.0F); }
	public EntityEnderCrystal(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }

	@Override public boolean func_70067_L() { return true; }
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike the game, a hit whose source is the dragon also breaks it.
		if (func_180431_b(source) || field_70128_L || field_70170_p.field_72995_K) return false;
		func_70106_y();
		field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, 6.0F, false, true);
		return true;
	}
}
