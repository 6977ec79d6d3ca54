// Stand-in for the game/host class net.minecraft.entity.Entity: only what this mod uses. See stubs/README.md.
package net.minecraft.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Position, motion, rotation, size, fire, air and flags are plain fields; the bounding box is computed
 * from position, width and height. There is no physics: onUpdate only ages the entity and burns fire down.
 */
public abstract class Entity {
	private static int nextEntityId;

	private final int entityId;
	/** world */
	public World field_70170_p;
	/** prevPosX, prevPosY, prevPosZ */
	public double field_70169_q, field_70167_r, field_70166_s;
	/** posX, posY, posZ */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** motionX, motionY, motionZ */
	public double field_70159_w, field_70181_x, field_70179_y;
	/** rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch (degrees) */
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	/** lastTickPosX, lastTickPosY, lastTickPosZ */
	public double field_70142_S, field_70137_T, field_70136_U;
	/** onGround */
	public boolean field_70122_E;
	/** isDead */
	public boolean field_70128_L;
	/** width, height */
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	/** fallDistance */
	public float field_70143_R;
	/** stepHeight */
	public float field_70138_W;
	/** ticksExisted */
	public int field_70173_aa;
	/** hurtResistantTime */
	public int field_70172_ad;
	/** isAirBorne */
	public boolean field_70160_al;
	/** rand */
	protected Random field_70146_Z = new Random();
	/** isImmuneToFire */
	protected boolean field_70178_ae;
	/** dataManager */
	protected EntityDataManager field_70180_af;

	private int fire;
	private int air = 300;
	private boolean glowing, invulnerable, sneaking, sprinting;
	private Entity ridingEntity;

	public Entity(World world) {
		entityId = nextEntityId++;
		field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
		field_70180_af = new EntityDataManager(this);
		func_70088_a();
	}

	/** entityInit */
	protected abstract void func_70088_a();
	/** readEntityFromNBT */
	protected abstract void func_70037_a(NBTTagCompound compound);
	/** writeEntityToNBT */
	protected abstract void func_70014_b(NBTTagCompound compound);

	/** onUpdate: remembers the previous position and rotation, ages the entity and burns its fire down. */
	public void func_70071_h_() {
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		++field_70173_aa;
		// Burning never hurts here; the game deals 1 damage every 20 fire ticks and burns a
		// fire-immune entity down by 4 a tick.
		if (fire > 0) fire = func_70090_H() ? 0 : fire - 1;
	}
	/** doBlockCollisions: the game calls it after each move; nothing collides in this stand-in. */
	protected void func_145775_I() { }

	/** getEntityId */
	public int func_145782_y() { return entityId; }
	/** getEntityWorld */
	public World func_130014_f_() { return field_70170_p; }
	/** setDead */
	public void func_70106_y() { field_70128_L = true; }
	/** isEntityAlive */
	public boolean func_70089_S() { return !field_70128_L; }
	/** isSpectator */
	public boolean func_175149_v() { return false; }

	// ---- position and geometry

	/** setSize */
	protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; }
	/** setPosition */
	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
	/** setLocationAndAngles: position, previous position and rotation at once. */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70142_S = x; field_70167_r = field_70137_T = y; field_70166_s = field_70136_U = z;
		field_70177_z = field_70126_B = yaw; field_70125_A = field_70127_C = pitch;
		func_70107_b(x, y, z);
	}
	/** setPositionAndUpdate (teleport) */
	public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
	/** getEntityBoundingBox: width wide, height tall, standing on the position. */
	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}
	/** getPosition */
	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
	/** getEyeHeight */
	public float func_70047_e() { return field_70131_O * 0.85F; }
	/** getPositionEyes */
	public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }
	/** getLook: the unit vector of the current yaw and pitch. */
	public Vec3d func_70676_i(float partialTicks) {
		// partialTicks is ignored here; the game interpolates from the previous rotation for
		// values other than 1.
		float yaw = field_70177_z * 0.017453292F, pitch = field_70125_A * 0.017453292F;
		float cp = MathHelper.func_76134_b(pitch);
		return new Vec3d(-MathHelper.func_76126_a(yaw) * cp, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cp);
	}
	/** getLookVec */
	public Vec3d func_70040_Z() { return func_70676_i(1.0F); }
	/** getHorizontalFacing: the compass side the yaw faces (0 south, 90 west, 180 north, 270 east). */
	public EnumFacing func_174811_aO() {
		switch (MathHelper.func_76141_d(field_70177_z * 4.0F / 360.0F + 0.5F) & 3) {
			case 0: return EnumFacing.SOUTH;
			case 1: return EnumFacing.WEST;
			case 2: return EnumFacing.NORTH;
			default: return EnumFacing.EAST;
		}
	}
	/** getDistanceSq(entity) */
	public double func_70068_e(Entity e) {
		double dx = field_70165_t - e.field_70165_t, dy = field_70163_u - e.field_70163_u, dz = field_70161_v - e.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}
	/** getDistance(entity) */
	public float func_70032_d(Entity e) { return (float)Math.sqrt(func_70068_e(e)); }
	/** canBeCollidedWith */
	public boolean func_70067_L() { return false; }
	/** getCollisionBorderSize */
	public float func_70111_Y() { return 0.0F; }

	// ---- motion

	/** addVelocity */
	public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; field_70160_al = true; }
	/** moveRelative: adds (strafe, up, forward) turned by the yaw, scaled so its length is at least 1 before friction. */
	public void func_191958_b(float strafe, float up, float forward, float friction) {
		float f = strafe * strafe + up * up + forward * forward;
		if (f < 1.0E-4F) return;
		f = Math.max(MathHelper.func_76133_a(f), 1.0F);
		f = friction / f;
		strafe *= f; up *= f; forward *= f;
		float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F), cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
		field_70159_w += strafe * cos - forward * sin;
		field_70181_x += up;
		field_70179_y += forward * cos + strafe * sin;
	}
	/** hasNoGravity */
	public boolean func_189652_ae() { return false; }

	// ---- riding (nothing rides in this stand-in)

	/** getLowestRidingEntity */
	public Entity func_184208_bv() { Entity e = this; while (e.ridingEntity != null) e = e.ridingEntity; return e; }
	/** isRiding */
	public boolean func_184218_aH() { return ridingEntity != null; }
	/** dismountRidingEntity */
	public void func_184210_p() { ridingEntity = null; }
	/** Forge: whether a rider may interact with the entity it rides. */
	public boolean canRiderInteract() { return false; }

	// ---- fire, air, damage, flags

	/** setFire (seconds) */
	public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
	/** extinguish */
	public void func_70066_B() { fire = 0; }
	/** isBurning */
	public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }
	/** isImmuneToFire */
	public boolean func_70045_F() { return field_70178_ae; }
	/** getAir */
	public int func_70086_ai() { return air; }
	/** setAir */
	public void func_70050_g(int v) { air = v; }
	/** attackEntityFrom: a plain entity takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	/** isEntityInvulnerable */
	public boolean func_180431_b(DamageSource source) { return invulnerable; }
	/** setEntityInvulnerable */
	public void func_184224_h(boolean v) { invulnerable = v; }
	/** onStruckByLightning: 5 damage and 8 seconds of fire. */
	public void func_70077_a(EntityLightningBolt bolt) {
		func_70097_a(DamageSource.field_180137_b, 5.0F);
		func_70015_d(8);
	}
	/** setGlowing */
	public void func_184195_f(boolean v) { glowing = v; }
	/** isGlowing */
	public boolean func_184202_aL() { return glowing; }
	/** isSneaking */
	public boolean func_70093_af() { return sneaking; }
	/** setSneaking */
	public void func_70095_a(boolean v) { sneaking = v; }
	/** isSprinting */
	public boolean func_70051_ag() { return sprinting; }
	/** setSprinting */
	public void func_70031_b(boolean v) { sprinting = v; }
	/** isInWater: water inside the bounding box. */
	public boolean func_70090_H() { return field_70170_p != null && field_70170_p.func_72875_a(func_174813_aQ().func_186662_g(-0.001D), Material.field_151586_h); }
	/** isInLava: lava inside the bounding box. */
	public boolean func_180799_ab() { return field_70170_p != null && field_70170_p.func_72875_a(func_174813_aQ().func_186662_g(-0.001D), Material.field_151587_i); }

	// ---- sounds, items

	/** getSoundCategory */
	public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
	/** playSound at the entity, recorded by the world. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// Plays even for a silent entity; the game plays nothing then.
		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
	}
	/** entityDropItem: spawns the stack offsetY above the entity's feet. */
	@Nullable
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b()) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174868_q();
		field_70170_p.func_72838_d(item);
		return item;
	}
	/** onCollideWithPlayer */
	public void func_70100_b_(EntityPlayer player) { }

	@Override public String toString() { return getClass().getSimpleName() + "#" + entityId + "(" + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + ")"; }
}
