// Stand-in for the game/host class net.minecraft.entity.projectile.EntitySpectralArrow: only what this mod uses. See stubs/README.md. A hit makes the target glow for 200 ticks.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntitySpectralArrow extends EntityArrow {

	public EntitySpectralArrow(World world) { super(world); }
	public EntitySpectralArrow(World world, EntityLivingBase shooter) { super(world, shooter); }
	public EntitySpectralArrow(World world, double x, double y, double z) { super(world, x, y, z); }

	/** getArrowStack: arrow items are not modelled here. */
	@Override protected ItemStack func_184550_j() { return ItemStack.field_190927_a; }

	@Override
	protected void func_184548_a(EntityLivingBase living) {
		super.func_184548_a(living);
		living.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 200, 0, false, true));
	}
}
