// Stand-in for the game/host class net.minecraft.entity.projectile.EntityArrow: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Each onUpdate moves the arrow by its motion, hits the first block or entity on the way (onHit), then
 * applies drag (0.99, 0.6 in water) and gravity 0.05 and calls doBlockCollisions. An entity hit deals
 * ceil(speed * damage) arrow damage (plus a random bonus when critical); a block hit sticks the arrow
 * (inGround, arrowShake 7).
 */
public abstract class EntityArrow extends Entity implements net.minecraft.entity.IProjectile {
	/** shootingEntity */
	public Entity field_70250_c;
	/** pickupStatus */
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** inGround */
	protected boolean field_70254_i;
	/** arrowShake */
	public int field_70249_b;
	private int ticksInGround, ticksInAir;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	public EntityArrow(World world) { super(world); func_70105_a(0.5F, 0.5F); }
	public EntityArrow(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
	/** Starts just below the shooter's eyes; a player's arrow may be picked up. */
	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		field_70250_c = shooter;
		// In this stub nothing collects a stuck arrow, whatever the status; the game lets a player
		// pick it up on contact.
		if (shooter instanceof EntityPlayer) field_70251_a = PickupStatus.ALLOWED;
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }
	/** getArrowStack */
	protected abstract ItemStack func_184550_j();

	/** shoot from the shooter's facing: pitch and yaw in degrees, plus the shooter's motion. */
	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
		float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		func_70186_c(x, y, z, velocity, inaccuracy);
		field_70159_w += shooter.field_70159_w;
		field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) field_70181_x += shooter.field_70181_x;
	}

	/** shoot along (x, y, z) at the velocity, with a Gaussian spread scaled by inaccuracy; faces the motion. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double f = Math.sqrt(x * x + y * y + z * z);
		x = x / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		field_70159_w = x * velocity; field_70181_x = y * velocity; field_70179_y = z * velocity;
		faceMotion();
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		ticksInGround = 0;
	}

	private void faceMotion() {
		double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 57.29577951308232D);
		field_70125_A = (float)(Math.atan2(field_70181_x, h) * 57.29577951308232D);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70249_b > 0) --field_70249_b;
		// The game frees the arrow when its block changes; here it stays put until it is removed
		// at 1200 ticks.
		if (field_70254_i) {
			if (++ticksInGround >= 1200) func_70106_y();
			return;
		}
		++ticksInAir;
		Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d to = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		RayTraceResult hit = field_70170_p.func_147447_a(from, to, false, true, false);
		if (hit != null) to = hit.field_72307_f;
		Entity entity = func_184551_a(from, to);
		if (entity != null) hit = new RayTraceResult(entity);
		if (hit != null && !field_70128_L) func_184549_a(hit);
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		faceMotion();
		double drag = func_70090_H() ? 0.6D : 0.99D;
		field_70159_w *= drag; field_70181_x *= drag; field_70179_y *= drag;
		if (!func_189652_ae()) field_70181_x -= 0.05D;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		func_145775_I();
	}

	/** findEntityOnPath: the collidable entity (not the shooter during its first 5 ticks) whose box, grown by 0.3, the segment enters first. */
	@Nullable
	protected Entity func_184551_a(Vec3d start, Vec3d end) {
		Entity found = null;
		double best = 0.0D;
		for (Entity e : field_70170_p.func_175674_a(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D), null)) {
			if (!e.func_70067_L() || e.func_175149_v() || (e == field_70250_c && ticksInAir < 5)) continue;
			RayTraceResult r = e.func_174813_aQ().func_186662_g(0.3D).func_72327_a(start, end);
			if (r == null) continue;
			double d = start.func_72436_e(r.field_72307_f);
			if (found == null || d < best) { found = e; best = d; }
		}
		return found;
	}

	/**
	 * onHit. An entity takes ceil(speed * damage) arrow damage (critical: plus up to half again), catches fire
	 * if the arrow burns, is knocked back, gets arrowHit, and the arrow dies (not on an enderman); if the
	 * damage is refused the arrow bounces back. A block stops the arrow just short of the hit point.
	 */
	protected void func_184549_a(RayTraceResult hit) {
		Entity entity = hit.field_72308_g;
		if (entity != null) {
			float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			int amount = (int)Math.ceil(speed * damage);
			if (critical) amount += field_70146_Z.nextInt(amount / 2 + 2);
			DamageSource source = DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c);
			if (func_70027_ad() && !(entity instanceof EntityEnderman)) entity.func_70015_d(5);
			if (entity.func_70097_a(source, (float)amount)) {
				if (entity instanceof EntityLivingBase) {
					EntityLivingBase living = (EntityLivingBase)entity;
					float h = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
					if (knockbackStrength > 0 && h > 0.0F)
						living.func_70024_g(field_70159_w * knockbackStrength * 0.6D / h, 0.1D, field_70179_y * knockbackStrength * 0.6D / h);
					// The game also adds to the target's stuck-arrow count and applies Thorns
					// here; this does neither.
					func_184548_a(living);
				}
				if (!(entity instanceof EntityEnderman)) func_70106_y();
			} else {
				field_70159_w *= -0.1D; field_70181_x *= -0.1D; field_70179_y *= -0.1D;
				field_70177_z += 180.0F;
				field_70126_B += 180.0F;
				ticksInAir = 0;
				// The game first drops the arrow item when pickup is allowed; here the arrow just
				// vanishes.
				if (field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y < 0.001D) func_70106_y();
			}
		} else {
			field_70159_w = hit.field_72307_f.field_72450_a - field_70165_t;
			field_70181_x = hit.field_72307_f.field_72448_b - field_70163_u;
			field_70179_y = hit.field_72307_f.field_72449_c - field_70161_v;
			double len = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			if (len > 0.0D) {
				field_70165_t -= field_70159_w / len * 0.05D;
				field_70163_u -= field_70181_x / len * 0.05D;
				field_70161_v -= field_70179_y / len * 0.05D;
			}
			field_70254_i = true;
			field_70249_b = 7;
			critical = false;
		}
	}

	/** arrowHit: called on a living entity the arrow damaged. */
	protected void func_184548_a(EntityLivingBase living) { }

	/** setDamage */
	public void func_70239_b(double v) { damage = v; }
	/** getDamage */
	public double func_70242_d() { return damage; }
	/** setKnockbackStrength */
	public void func_70240_a(int v) { knockbackStrength = v; }
	/** setIsCritical */
	public void func_70243_d(boolean v) { critical = v; }
	/** getIsCritical */
	public boolean func_70241_g() { return critical; }

	public static enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
