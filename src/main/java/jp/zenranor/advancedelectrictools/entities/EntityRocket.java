/*
 * Flies a projectile along its motion vector, damages what it meets and removes itself. One of the
 * two shoot methods aims it, and each step of the overriding method traces the path for a block
 * and then searches for an entity. A block hit, or an entity hit when canAttackTimes is 0, damages
 * living targets in a cube and makes a shooter-owned explosion. With canAttackTimes above zero the
 * rocket instead pierces that many entities, dealing heavy single-target damage to each, before
 * exploding. Only ticksInAir, power, velocity and canAttackTimes are saved and restored, so
 * shooter is lost on reload.
 */
package jp.zenranor.advancedelectrictools.entities;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.Util.ParticleHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public class EntityRocket extends Entity {

    /**
     * All three predicates must pass for an entity to count as a target, in both findEntityOnPath
     * and rangeAttack.
     */
    private static final Predicate<Entity> ROCKET_TARGETS = Predicates.and(new Predicate[]{EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, new Predicate<Entity>() {
        public boolean apply(@Nullable Entity entity) {
            return entity.func_70067_L();
        }
    }});

    /**
     * Stays null with the one-argument constructor and after a reload, which disables the
     * explosion and the pierce damage.
     */
    protected EntityPlayer shooter;
    private int ticksInAir = 0;
    private float power;
    private float velocity;

    /**
     * Entity hits left before detonation; 0 selects the non-piercing branch where the first entity
     * hit detonates.
     */
    protected int canAttackTimes;

    /**
     * Defaults to power 5 with no piercing and no shooter.
     */
    public EntityRocket(World worldIn) {
        super(worldIn);
        func_70105_a(0.4F, 0.4F);
        power = 5.0F;
        canAttackTimes = 0;
    }

    /**
     * penetration becomes canAttackTimes, so 0 gives a rocket that detonates on the first entity.
     */
    public EntityRocket(World worldIn, EntityPlayer shooterIn, float powerIn, int penetration) {
        super(worldIn);
        func_70105_a(0.4F, 0.4F);
        power = powerIn;
        canAttackTimes = penetration;
        shooter = shooterIn;
    }

    public void func_70071_h_() {
        super.func_70071_h_();

        // Both previous angles at exactly zero mark angles never set, so facing is taken straight
        // from motion before the smoothing below runs.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float f = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = (float)(MathHelper.func_181159_b(field_70159_w, field_70179_y) * 57.29577951308232D);
            field_70125_A = (float)(MathHelper.func_181159_b(field_70181_x, f) * 57.29577951308232D);
            field_70126_B = field_70177_z;
            field_70127_C = field_70125_A;
        }

        // Removal happens after field_70173_aa exceeds 400, above func_72800_K(), or at or below
        // height 1, and only when field_70170_p.field_72995_K is false.
        if (!field_70170_p.field_72995_K && (field_70173_aa > 400 || field_70163_u > field_70170_p.func_72800_K() || field_70163_u <= 1)) {
            func_70106_y();
        } else {
            ticksInAir++;
            Vec3d vec3d = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
            Vec3d vec3d1 = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            // Traces only the segment this step will cover, from the position to position plus
            // motion.
            RayTraceResult raytraceresult = field_70170_p.func_147447_a(vec3d, vec3d1, false, true, false);
            vec3d = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
            vec3d1 = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            // Cutting the end at the hit point keeps findEntityOnPath from choosing entities
            // behind the block.
            if (raytraceresult != null) {
                vec3d1 = new Vec3d(raytraceresult.field_72307_f.field_72450_a, raytraceresult.field_72307_f.field_72448_b, raytraceresult.field_72307_f.field_72449_c);
            }

            if (raytraceresult != null && !field_70128_L) {
                // A block hit always detonates, even for a piercing rocket with hits left.
                if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK) {
                    rangeAttack(shooter);
                    if (shooter != null) {
                        field_70170_p.func_72885_a(shooter, field_70165_t, field_70163_u, field_70161_v, power, false, false);
                    }
                    func_70106_y();
                    return;
                }
            }

            // A found entity replaces whatever non-block result the trace gave, so the entity
            // branches see it through field_72308_g.
            Entity entity = findEntityOnPath(vec3d, vec3d1);
            if (entity != null) {
                raytraceresult = new RayTraceResult(entity);
            }

            if (canAttackTimes > 0) {
                if (raytraceresult != null && !field_70128_L) {
                    if (canAttackTimes - 1 >= 0) {
                        Entity entity1 = raytraceresult.field_72308_g;
                        if (entity1 != null) {
                            if (shooter != entity1) {
                                entity1.field_70172_ad = 0;

                                if (shooter != null && shooter != entity1) {
                                    // Example: power 5 gives 200 through the damage call plus 50
                                    // taken straight off health.
                                    float normalDamage = 40.0F * power;
                                    float directDamage = 10.0F * power;
                                    boolean hurt = entity1.func_70097_a(DamageSource.func_188405_b(this.shooter), normalDamage);

                                    // The direct part lands only where the hit did, so creative
                                    // or invulnerable targets keep their health.
                                    if (hurt && entity1 instanceof EntityLivingBase) {
                                        EntityLivingBase entitylivingbase = (EntityLivingBase) entity1;
                                        entitylivingbase.func_70606_j(entitylivingbase.func_110143_aJ() - directDamage);
                                    }

                                    // The particle count grows by 5 for each whole 3 of power:
                                    // power 5 gives 10 + 1*5 = 15, and zero or negative power
                                    // gives 10.
                                    ParticleHelper.spawnParticles2(entity1, EnumParticleTypes.EXPLOSION_LARGE, 1.2f, (10 + ((int)(Math.max(power, 0)/3))*5), 0.25);
                                    this.func_184185_a(SoundEvents.field_187539_bB, 1.2F, 0.7F);
                                }
                                // Counts every entity hit other than the shooter, even when
                                // shooter is null and no damage was dealt.
                                canAttackTimes--;
                            }
                        }
                    }
                }

                // Example: penetration 2 hits one entity (2 to 1) and flies on, then the second
                // hit takes it to 0 and it explodes there.
                if (canAttackTimes <= 0) {
                    if (shooter != null) {
                        field_70170_p.func_72885_a(shooter, field_70165_t, field_70163_u, field_70161_v, power, false, false);
                    }
                    func_70106_y();
                    return;
                }
            } else {
                // Non-piercing: an entity hit does the same area damage and explosion as a block
                // hit.
                if (raytraceresult != null && !field_70128_L) {
                    Entity entity1 = raytraceresult.field_72308_g;

                    if (entity1 != null) {
                        rangeAttack(shooter);

                        if (shooter != null) {
                            field_70170_p.func_72885_a(shooter, field_70165_t, field_70163_u, field_70161_v, power, false, false);
                        }
                        func_70106_y();
                        return;
                    }
                }
            }

            // Moves by the full motion after the checks, so positions stay in step with the traced
            // segment.
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            float f2 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = (float)(MathHelper.func_181159_b(field_70159_w, field_70179_y) * 57.29577951308232D);

            // Shifts the previous pitch by whole turns until it is within 180 degrees of the new
            // one, so blending takes the short way round; previous -170 and new 170 become 190 and
            // 170, a change of -20.
            for (field_70125_A = (float)(MathHelper.func_181159_b(field_70181_x, f2) * 57.29577951308232D); field_70125_A - field_70127_C < -180.0F; field_70127_C -= 360.0F) {
                ;
            }

            while (field_70125_A - field_70127_C >= 180.0F) {
                field_70127_C += 360.0F;
            }

            while (field_70177_z - field_70126_B < -180.0F) {
                field_70126_B -= 360.0F;
            }

            while (field_70177_z - field_70126_B >= 180.0F) {
                field_70126_B += 360.0F;
            }

            // Each step closes only 20% of the gap to the computed angles, which smooths turning.
            field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
            field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
            // The smoke moves against the motion, scaled by velocity, which stays 0 unless the
            // public shoot method or a reload set it.
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, field_70165_t, field_70163_u, field_70161_v, -field_70159_w * velocity, -field_70181_x * velocity, -field_70179_y * velocity, new int[]{0});
            // With 0.99 drag a speed of 2 falls to about 1.98 after one step.
            float f3 = 0.99F;
            field_70159_w *= f3;
            field_70181_x *= f3;
            field_70179_y *= f3;

            // Adds a pull of 0.001 downward per step unless func_189652_ae() is true.
            if (!func_189652_ae()) {
                field_70181_x -= 0.001D;
            }

            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
    }

    /**
     * Looks in the bounding box stretched by this step's motion and grown by 1, tests each
     * candidate's box grown by 0.3 against the segment, and returns the one hit nearest start.
     * ticksInAir is raised before this call, so the first two calls return null.
     */
    protected Entity findEntityOnPath(Vec3d start, Vec3d end) {
        Entity entity = null;
        List list = field_70170_p.func_175674_a(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1D), ROCKET_TARGETS);
        double d0 = 0.0D;

        for (int i = 0; i < list.size(); i++) {
            Entity entity1 = (Entity) list.get(i);

            if (ticksInAir >= 3) {
                AxisAlignedBB axisalignedbb = entity1.func_174813_aQ().func_186662_g(0.3D);
                RayTraceResult raytraceresult = axisalignedbb.func_72327_a(start, end);

                if (raytraceresult != null) {
                    double d1 = start.func_72436_e(raytraceresult.field_72307_f);

                    // d0 of 0 means nothing is chosen yet, so the first hit is always taken and
                    // later ones only if closer.
                    if (d1 < d0 || d0 == 0.0D) {
                        entity = entity1;
                        d0 = d1;
                    }
                }
            }
        }

        return entity;
    }

    protected void func_145775_I() {
        super.func_145775_I();
    }

    /**
     * Converts yaw and pitch from degrees using 0.017453292, starts at the shooter's position
     * lifted by func_70047_e() minus 0.1, then adds the shooter's own motion to the launch motion.
     */
    public void shoot(EntityPlayer shooter, float yaw, float pitch, float velocity) {
        float f = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float f1 = -MathHelper.func_76126_a(pitch * 0.017453292F);
        float f2 = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);

        func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        shoot(f, f1, f2, velocity);
        field_70159_w += shooter.field_70159_w;
        field_70181_x += shooter.field_70181_x;
        field_70179_y += shooter.field_70179_y;
        // Kept for the smoke trail and saved with the entity.
        this.velocity = velocity;
    }

    /**
     * Normalizes the direction, adds gaussian jitter of spread 0.007 per axis, then scales by
     * velocity; (0, 0, 2) at velocity 1.5 gives about (0, 0, 1.5). The previous angles are set
     * equal to the new ones so the first smoothing step starts aligned.
     */
    private void shoot(double x, double y, double z, float velocity) {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= f;
        y /= f;
        z /= f;
        x += field_70146_Z.nextGaussian() * 0.007D;
        y += field_70146_Z.nextGaussian() * 0.007D;
        z += field_70146_Z.nextGaussian() * 0.007D;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        field_70177_z = (float)(MathHelper.func_181159_b(x, z) * 57.29577951308232D);
        field_70125_A = (float)(MathHelper.func_181159_b(y, f1) * 57.29577951308232D);
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }

    private void rangeAttack(Entity player) {
        // power goes into whole block offsets, so power 5 spans from the block position minus 5 to
        // plus 5 on each axis.
        Vec3i vec3i = new Vec3i(power, power, power);
        BlockPos currPos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
        BlockPos posMin = currPos.func_177973_b(vec3i);
        BlockPos posMax = currPos.func_177971_a(vec3i);
        AxisAlignedBB bb = new AxisAlignedBB(posMin, posMax);

        List<Entity> list = field_70170_p.func_175674_a(this, bb, ROCKET_TARGETS);
        // Each living target in the cube except player takes power * 2, 10 at power 5, with no
        // falloff by distance.
        for (Entity curEntity : list) {
            if (curEntity instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) curEntity;

                if (target != player) {
                    target.func_70097_a(DamageSource.field_76377_j, power * 2);
                }
            }
        }
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // shooter is not restored here, so a reloaded rocket hits without explosions or pierce
        // damage.
        ticksInAir = compound.func_74762_e("ticksInAir");
        power = compound.func_74760_g("power");
        velocity = compound.func_74760_g("velocity");
        canAttackTimes = compound.func_74762_e("canAttackTimes");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("ticksInAir", ticksInAir);
        compound.func_74776_a("power", power);
        compound.func_74776_a("velocity", velocity);
        compound.func_74768_a("canAttackTimes", canAttackTimes);
    }

}
