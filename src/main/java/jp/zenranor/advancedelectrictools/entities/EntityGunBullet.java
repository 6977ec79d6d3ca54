package jp.zenranor.advancedelectrictools.entities;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A straight-flying bullet: the first entity on its path takes its damage from the shooter, and
 * the bullet is gone after a hit, a block, or when its life in ticks has run out.
 */
public class EntityGunBullet extends Entity {

	protected EntityPlayer shooter;
	protected double damage;
	protected int life;

	public EntityGunBullet(World worldIn) {
		super(worldIn);
		// The bullet's box is a quarter block on each side.
		func_70105_a(0.25F, 0.25F);
	}

	public EntityGunBullet(World worldIn, EntityPlayer shooterIn, float damageIn, int lifeIn) {
		this(worldIn);
		shooter = shooterIn;
		damage = damageIn;
		life = lifeIn;
	}

	/**
	 * Starts the bullet just below the shooter's eye height, flying along yaw and pitch (degrees)
	 * at velocity blocks per tick.
	 */
	public void shoot(EntityPlayer shooter, float yaw, float pitch, float velocity) {
		// It starts 0.1 below the eye so it sets out from about the crosshair.
		func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		// The factor turns degrees to radians. E.g. yaw 0 and pitch 0 give motion (0, 0,
		// velocity).
		field_70159_w = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F) * velocity;
		field_70181_x = -MathHelper.func_76126_a(pitch * 0.017453292F) * velocity;
		field_70179_y = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F) * velocity;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// The check comes before the decrement, so life n gives n moving ticks and 0 or less ends
		// the bullet at once.
		if (life-- <= 0) {
			func_70106_y();
			return;
		}

		Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Liquids and blocks without a collision box do not stop the bullet.
		RayTraceResult blockHit = field_70170_p.func_147447_a(start, end, false, true, false);

		// Entities behind the block that stops the bullet are not reached.
		if (blockHit != null) {
			end = blockHit.field_72307_f;
		}

		Entity target = findEntityOnPath(start, end);

		if (target != null) {
			// Only the server deals damage; both sides remove the bullet so they stay alike.
			if (!field_70170_p.field_72995_K) {
				onHitEntity(target);
			}
			func_70106_y();
			return;
		}

		if (blockHit != null) {
			func_70106_y();
			return;
		}

		// There is no gravity or drag, so the speed never changes.
		func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
	}

	/**
	 * Clears the target's hurt-resistance timer first, so each bullet of a burst lands.
	 */
	protected void onHitEntity(Entity target) {
		target.field_70172_ad = 0;
		target.func_70097_a(DamageSource.func_76356_a(this, shooter), (float) damage);
	}

	/**
	 * Returns the collidable entity other than the shooter whose slightly grown box the segment
	 * enters closest to the start; null if none.
	 */
	protected Entity findEntityOnPath(Vec3d start, Vec3d end) {
		Entity found = null;
		double bestDistance = Double.MAX_VALUE;
		// The search covers the bullet's box stretched over this tick's motion and grown by one
		// block.
		List<Entity> list = field_70170_p.func_175674_a(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D), EntitySelectors.field_180132_d);

		for (Entity entity : list) {
			if (entity == shooter || !entity.func_70067_L()) {
				continue;
			}
			RayTraceResult hit = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(start, end);
			// Squared distances are enough to pick the nearest hit.
			if (hit != null && start.func_72436_e(hit.field_72307_f) < bestDistance) {
				found = entity;
				bestDistance = start.func_72436_e(hit.field_72307_f);
			}
		}
		return found;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		// The shooter is not saved, so a reloaded bullet hits without one.
		damage = compound.func_74769_h("damage");
		life = compound.func_74762_e("life");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		// The keys must match those read back in func_70037_a.
		compound.func_74780_a("damage", damage);
		compound.func_74768_a("life", life);
	}
}
