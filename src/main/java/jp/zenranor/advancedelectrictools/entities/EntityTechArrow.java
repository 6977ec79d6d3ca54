/*
 * Builds a spectral arrow whose extra behaviours are switched on by setters before it is fired:
 * burning, explosive with an optional proximity fuze, lightning, homing, teleporting,
 * extinguishing, water-resistant and penetrating. The tick override runs the fuze, the homing
 * steering and the water-drag compensation. The block-collision override fires the explosion, the
 * lightning and the teleport sound once the arrow is dead or shaking. The hit override moves the
 * thrower and puts out fires, and the entity-hit override adds fire, penetration damage and
 * slowness. The fuze and the homing logic share one synced target id and one search cooldown.
 */
package jp.zenranor.advancedelectrictools.entities;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix4d;
import javax.vecmath.Vector3d;

import jp.zenranor.advancedelectrictools.Sounds;
import jp.zenranor.advancedelectrictools.Util.ParticleHelper;
import jp.zenranor.advancedelectrictools.Util.PlayerEvent;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySpectralArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEndGateway;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class EntityTechArrow extends EntitySpectralArrow
{
    /**
     * Only the player constructor sets this, so it stays null otherwise; the reverse explosion,
     * the lightning sound position and the teleport particles all read it.
     */
    protected EntityPlayer shooter;
	//爆発
	private boolean explosive = false;//Explosive Arrow
	/**
	 * Passed to the world explosion, and also sets the fuze's arming delay and its search radius.
	 */
	private float explosionPower = 3.0F;//Power of Explosion
	//雷撃
    private boolean Thunder = false;//Shoot lightning
    /**
     * Base number of bolts; five more are added while it rains.
     */
    private int ThunderNum = 3;//The amount of lightning
	//Seeker
	private boolean Seeker = false;//Homing toward the nearest mob
	/**
	 * Passed to the shoot call on every homing tick, so it replaces the arrow's speed each tick
	 * rather than adding to it.
	 */
	private float SeekerSpeed = 1.0F;//Speed of homing arrows
	//テレポ矢
	private boolean Teleport = false;//Teleportation Arrow
	//消火矢
	private boolean Extinguishing = false;//Extinguishing fires
	/**
	 * Half-width of the cube of blocks scanned for fire.
	 */
	private int ExtinguishingRange = 5;//Range of extinction
	/**
	 * Entity id of the current target, kept in the data manager so client and server both see it;
	 * both the fuze and the seeker read and clear it.
	 */
	private static final DataParameter<Integer> DW_TARGET_ID = EntityDataManager.<Integer>func_187226_a(EntityTechArrow.class, DataSerializers.field_187192_b);
	private static final int NO_TARGET = -1;
	/**
	 * Ticks left before another target search; the fuze and seeker branches both count it down and
	 * reset it.
	 */
	private int newTargetCooldown = 0;
	//耐水矢
	private boolean AntiWater = false;//Water resistant arrows
	//貫通弾
	private boolean Penetration = false;//Penetration Arrow
	/**
	 * Extra damage as a second arrow hit, or a direct absorption or health cut on endermen.
	 */
	private float PenetrationDamage = 5.0F;//Extra damage on penetration
	//Reverse Explosive Arrow
	private boolean InvExplosion = false;
	//Proximity fuze
	private boolean ProximityFuze = false;
	//焼夷矢
	private boolean Flame = false;//Shooting fire arrows
	/**
	 * Passed to the burn call on each non-ignored entity hit.
	 */
	private int FlameTicks = 5;//Burn duration

	/**
	 * World-only constructors leave shooter null, so shooter-dependent effects have no player to
	 * use.
	 */
	public EntityTechArrow(World worldIn) {
	    super(worldIn);
    }

    public EntityTechArrow(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    /**
     * Base damage is set to 10 and pickup is limited to creative mode, besides recording the
     * player for the shooter-based effects.
     */
    public EntityTechArrow(World worldIn, EntityPlayer shooter) {
        super(worldIn, shooter);
        func_70239_b(10);
        this.shooter = shooter;
        field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
    }

    public void setFlame(boolean b) {
        this.Flame = b;
    }
    public void setFlameTicks(int n) {
        this.FlameTicks = n;
    }
	public void setExplosive(boolean b) {
	    this.explosive = b;
    }
	public void setExplosionPower(float f) {
		this.explosionPower = f;
	}
	public void setProximityFuze(boolean b) {
	    ProximityFuze = b;
    }
    public void setInvExplosive(boolean b) {
        this.InvExplosion = b;
    }
	public void setThunder(boolean b) {
	    this.Thunder = b;
    }
	public void setThunderNum(int n) {
	    this.ThunderNum = n;
    }
	public void setSeeker(boolean b) {
	    this.Seeker = b;
    }
	public void setSeekerSpeed(float f) {
	    this.SeekerSpeed = f;
    }
	public void setTeleport(boolean b) {
	    this.Teleport = b;
    }
	public void setExtinguishing(boolean b) {
	    this.Extinguishing = b;
    }
	public void setExtinguishingRange(int n) {
	    this.ExtinguishingRange = n;
    }
	public void setAntiWater(boolean b) {
	    this.AntiWater = b;
    }
	public void setPenetration(boolean b) {
	    this.Penetration = b;
    }
	public void setPenetrationDamage(float f) {
	    this.PenetrationDamage = f;
    }

    /**
     * An empty stack means picking the arrow up yields no item.
     */
    @Override
    protected ItemStack func_184550_j() {
        return ItemStack.field_190927_a;
    }

    /**
     * Expose the base shooting-entity field, which the teleport logic moves and checks.
     */
    public Entity getThrower() { return this.field_70250_c; }
    public void setThrower(Entity entity) { this.field_70250_c = entity; }

	/**
	 * Registering the target id as -1 makes hasTarget false until a search stores a real id.
	 */
	@Override
	public void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_187214_a(DW_TARGET_ID, NO_TARGET);
	}

	//Implement attack effects
	@Override
    protected void func_184548_a(@Nonnull EntityLivingBase living)
    {
	    // Invulnerability and hurt timers are cleared before the base hit so a recent earlier hit
	    // does not block this arrow's damage.
	    living.field_70172_ad = 0;
	    living.field_70737_aN = 0;
	    living.field_70738_aO = 0;
        super.func_184548_a(living);
		//Burning
		if (Flame) {
			living.func_70015_d(FlameTicks);
		}
		//Disactivation of Shield
		if (living instanceof EntityPlayer) {
			// Every player hit, the shooter included, goes through the shield-disabling helper.
			PlayerEvent.DisabledShield((EntityPlayer)living);
		}
		// The shooter is spared penetration damage and slowness.
		if (living != shooter) {
			//Penetration
			if (Penetration) {
				// Endermen lose the penetration amount straight from absorption if they have any,
				// otherwise from health, with no damage source; e.g. absorption 4 and
				// PenetrationDamage 5 sets absorption to 4 - 5 and leaves health alone for this
				// hit.
				if (living instanceof EntityEnderman) {
					if (living.func_110139_bj() > 0.0F) {
						living.func_110149_m(living.func_110139_bj() - PenetrationDamage);
					}
					else {
						living.func_70606_j(living.func_110143_aJ() - PenetrationDamage);
					}
				}
				else {
					// Other mobs take a second arrow-damage call attributed to the shooter.
					living.func_70097_a(DamageSource.func_76354_b(this, shooter), PenetrationDamage);
				}
			}

			//Slowness effect
			PotionEffect potioneffect = new PotionEffect(MobEffects.field_76421_d, 200, 10, false, false);
			// Slowness for 200 ticks at amplifier 10, without ambient flag or particles.
			living.func_70690_d(potioneffect);
        }
    }

	@Override
	public void func_70071_h_() {
		// The base tick runs first, so position, motion and the in-ground flag are current before
		// the extras use them.
		super.func_70071_h_();
		if (explosive && ProximityFuze) {
            // Current speed as the length of the motion vector.
            float velocity = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            // Arming delay is explosionPower / speed + 2 ticks; power 3 at speed 3 arms after tick
            // 3, at speed 0.5 after tick 8, and at speed 0 the float division gives infinity so it
            // never arms.
            if (!field_70170_p.field_72995_K && field_70173_aa > explosionPower / velocity + 2.0F) {
                // A dead target or an arrow stuck in the ground drops the target back to -1.
                if (hasTarget() && (!getTarget().func_70089_S() || field_70254_i))
                    field_70180_af.func_187227_b(DW_TARGET_ID, NO_TARGET );
                // Search radius is the power capped at 7 blocks with a 2-tick cooldown; the else
                // branch counts the cooldown down even while a target is held.
                if (!hasTarget() && !field_70254_i && newTargetCooldown <= 0) {
                    double range = Math.min(explosionPower, 7.0);
                    findNewTarget(range, 2);
                }
                else newTargetCooldown--;
            }
            // Detonation is checked on both sides from the synced id, immediately after arming
            // once any target is known.
            if (field_70173_aa > explosionPower / velocity + 2.0F) {
                if (hasTarget() && !field_70254_i) {
                    // The explosion neither sets fire nor breaks blocks; with InvExplosion the
                    // shooter is passed as its source entity.
                    this.field_70170_p.func_72885_a(InvExplosion ? this.shooter : null, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionPower, false, false);
                    // The arrow is removed so it detonates only once.
                    func_70106_y();
                }
            }
		}
		if (Seeker) {
            // Searching starts after tick 4 with an 8-block radius and a 3-tick cooldown.
            if (!this.field_70170_p.field_72995_K && field_70173_aa > 4) {
                if (hasTarget() && (!getTarget().func_70089_S() || field_70254_i))
                    field_70180_af.func_187227_b(DW_TARGET_ID, NO_TARGET );
                if (!hasTarget() && !field_70254_i && newTargetCooldown <= 0) {
                    findNewTarget(8.0, 3);
                }
                else newTargetCooldown--;
            }

            // Steering runs on client and server alike, using the synced target id.
            if (hasTarget() && !field_70254_i) {
                EntityLiving entityLiving = getTarget();
                Vector3d arrowLoc = new Vector3d(field_70165_t, field_70163_u, field_70161_v);
                // Aim point is the target's mid-height rather than its feet.
                Vector3d targetLoc = new Vector3d(entityLiving.field_70165_t, entityLiving.field_70163_u + entityLiving.field_70131_O / 2.0F, entityLiving.field_70161_v);
                Vector3d lookVec = new Vector3d(targetLoc);

                lookVec.sub(arrowLoc);

                // 현재 진행 방향 벡터를 구한다.
                Vector3d arrowMotion = new Vector3d(field_70159_w, field_70181_x, field_70179_y);
                // 회전할 각도를 라디안 값으로 반환한다.
                double theta = wrap180Radian(arrowMotion.angle(lookVec));

                // 회전 각도에 제한을 둬서 갑자기 너무 회전을 하지 않도록 한다.
                theta = clampAbs(theta, Math.PI / 2.0);

                // 두 벡터의 외적값을 구한다. 이 값으로 회전축을 구할 수 있다.
                Vector3d crossProduct = new Vector3d();
                // Order of the operands fixes the axis direction so that a positive theta turns
                // motion toward lookVec.
                crossProduct.cross(arrowMotion, lookVec);
                // If motion and look vectors are parallel the cross product is zero and is left
                // so, as normalizing it would give NaN components; it then rotates nothing.
                if (crossProduct.lengthSquared() > 0.0D) crossProduct.normalize();

                // aa로 부터 4*4 변환 행렬을 구한다.
                Matrix4d transform = new Matrix4d();
                // Since the angle between vectors lies in 0 to π, a 0.3 rad gap is closed in one
                // tick while a 2.0 rad gap turns only π/2.
                transform.set(new AxisAngle4d(crossProduct, theta));
                // 투사체의 방향 벡터를 변환 행렬의 값대로 바꾼다.
                Vector3d adjustedLookVec = new Vector3d(arrowMotion);
                // The rotated motion becomes the new heading.
                transform.transform(arrowMotion, adjustedLookVec);
                // Shoot normalizes the heading and scales it by SeekerSpeed with zero inaccuracy,
                // so with speed 1.0 the arrow moves one block per tick toward the turned heading.
                this.func_70186_c(adjustedLookVec.x, adjustedLookVec.y, adjustedLookVec.z, SeekerSpeed, 0.0F);
            }
		}
		if (AntiWater && this.func_70090_H() && !field_70254_i) {
			// Dividing by 0.6 undoes the water drag every tick the arrow is in water and not
			// stuck.
			field_70159_w /= 0.6;
			// E.g. motionX 0.3 becomes 0.5 before the next tick's drag brings it back to 0.3.
			field_70181_x /= 0.6;
			field_70179_y /= 0.6;
		}
	}

	@Override
	protected void func_145775_I() {
		super.func_145775_I();
		// Effects trigger once the arrow is dead or its shake counter is above zero, as it is
		// after striking a block.
		if (field_70128_L || field_70249_b > 0) {
			//Explosion
			if (explosive) {
				this.field_70170_p.func_72885_a(InvExplosion ? this.shooter : null, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionPower, false, false);
				// Removing the arrow stops a second explosion on later collision checks.
				func_70106_y();
			}
			//Lightning
			if (Thunder) {
				// E.g. ThunderNum 3 in rain spawns 8 bolts, each offset by a Gaussian on every
				// axis and also struck onto the arrow itself.
				int rain = field_70170_p.func_72896_J() ? 5 : 0;
				for (int i = 0; i < ThunderNum + rain; ++i) {
		            EntityLightningBolt entityLightningBolt = new EntityLightningBolt(field_70170_p, field_70165_t +
                            field_70170_p.field_73012_v.nextGaussian(), field_70163_u +
                            field_70170_p.field_73012_v.nextGaussian(), field_70161_v
                            + field_70170_p.field_73012_v.nextGaussian(), false);
                    field_70170_p.func_72942_c(entityLightningBolt);
                    func_70077_a(entityLightningBolt);
		        }
                // Either channeling sound is chosen with even odds and played at the shooter with
                // pitch between 1.0 and 1.25.
                SoundEvent channering = this.field_70146_Z.nextFloat() > 0.5 ? Sounds.Channeling1 : Sounds.Channeling0;
                field_70170_p.func_184148_a((EntityPlayer)null, this.shooter.field_70165_t, this.shooter.field_70163_u, this.shooter.field_70161_v, channering, SoundCategory.NEUTRAL, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.2F + 0.8F));
		        func_70106_y();
		    }
			//Teleportation
            if (Teleport) {
                // Only the sound is played here; the actual move happens in the hit handler.
                this.playTeleport();
            }
		}
	}

	public void playTeleport()
    {
        // Played at the previous-tick position, where the arrow was just before the hit.
        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
    }

	@Override
	protected void func_184549_a(RayTraceResult rayTrace) {
		// The base hit handling runs before teleport and extinguishing.
		super.func_184549_a(rayTrace);
        Entity entity = rayTrace.field_72308_g;
		//Teleportation
		if (Teleport) {
            // Hitting an end gateway sends the thrower through it, firing the enter-block trigger
            // for server players and removing the arrow; with no thrower the arrow itself goes
            // through. The return skips the extinguishing code.
            if (rayTrace.field_72313_a == RayTraceResult.Type.BLOCK) {
                BlockPos blockpos = rayTrace.func_178782_a();
                TileEntity tileentity = this.field_70170_p.func_175625_s(blockpos);
                if (tileentity instanceof TileEntityEndGateway) {
                    TileEntityEndGateway tileentityendgateway = (TileEntityEndGateway)tileentity;

                    if (this.field_70250_c != null)
                    {
                        if (this.field_70250_c instanceof EntityPlayerMP) {
                            CriteriaTriggers.field_192124_d.func_192193_a((EntityPlayerMP)this.field_70250_c, this.field_70170_p.func_180495_p(blockpos));
                        }
                        tileentityendgateway.func_184306_a(this.field_70250_c);
                        func_70106_y();
                    } else {
                        tileentityendgateway.func_184306_a(this);
                    }
                    return;
                }
            }

            if (this.field_70250_c != null) {
                if (this.field_70250_c instanceof EntityPlayerMP) {
                    EntityPlayerMP entityplayermp = (EntityPlayerMP)this.field_70250_c;
                    // Player teleport needs an open connection, the same world as the arrow and a
                    // player who is not sleeping.
                    if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.func_130014_f_() == this.func_130014_f_() && !entityplayermp.func_70608_bn())
                    {
                        EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F);
                        // A posted event that was cancelled leaves the player where they are.
                        if (!MinecraftForge.EVENT_BUS.post(event)) {
                        // A 2.5% chance, gated by the doMobSpawning rule, spawns an endermite at
                        // the thrower's old position and rotation, marked as player-spawned.
                        if (this.field_70146_Z.nextFloat() < 0.025F && this.func_130014_f_().func_82736_K().func_82766_b("doMobSpawning"))
                        {
                            EntityEndermite entityendermite = new EntityEndermite(this.func_130014_f_());
                            entityendermite.func_175496_a(true);
                            entityendermite.func_70012_b(this.field_70250_c.field_70165_t, this.field_70250_c.field_70163_u, this.field_70250_c.field_70161_v, this.field_70250_c.field_70177_z, this.field_70250_c.field_70125_A);
                            this.func_130014_f_().func_72838_d(entityendermite);
                        }
                        if (this.field_70250_c.func_184218_aH())
                        {
                            this.field_70250_c.func_184210_p();
                        }
                        // The event's target coordinates are used, so event handlers may change
                        // the destination.
                        this.field_70250_c.func_70634_a(event.getTargetX(), event.getTargetY(), event.getTargetZ());
                        ParticleHelper.spawnParticles(this.shooter, EnumParticleTypes.PORTAL, 0.5, 100, 0.02);
                        // Fall distance is reset so the jump does not count toward fall damage.
                        this.field_70250_c.field_70143_R = 0.0F;
                        }
                    }
                }
                else
                {
                    // Non-player throwers are moved straight to the arrow with no event or
                    // endermite roll.
                    this.field_70250_c.func_70634_a(field_70165_t, field_70163_u, field_70161_v);
                    this.field_70250_c.field_70143_R = 0.0F;
                }
                // The arrow is removed whenever a thrower exists, even if the player conditions
                // failed.
                func_70106_y();
            }
        }

		if (Extinguishing) {
			// A null entity means a block was hit; fire is cleared only on the server.
			if (entity == null) {
				BlockPos blockpos = rayTrace.func_178782_a();
                if (!field_70170_p.field_72995_K) {
                    for (int x = -ExtinguishingRange; x <= ExtinguishingRange; ++x) {
                        for (int y = -ExtinguishingRange; y <= ExtinguishingRange; ++y) {
                            for (int z = -ExtinguishingRange; z <= ExtinguishingRange; ++z) {
                                // With the y - 1 shift, range 5 scans 11 by 11 by 11 = 1331
                                // positions, from 6 below to 4 above the hit block vertically.
                                BlockPos pos = blockpos.func_177982_a(x, y - 1, z);
                                if (field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab) {
                                    field_70170_p.func_175698_g(pos);
                                }
                            }
                        }
                    }
                }
				// Sound and splash particles play on both sides and the arrow is removed.
				field_70170_p.func_184133_a((EntityPlayer)null, blockpos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.5F, 2.6F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.8F);
				ParticleHelper.spawnParticles(this, EnumParticleTypes.WATER_SPLASH, 4.0, 200, 0.02);
				func_70106_y();
			} else if (entity.func_70027_ad()) {
				entity.func_70066_B();
				func_70106_y();
			}
		}
	}

	/**
	 * Candidates lie in the arrow's box grown by range on each axis and are sorted by squared
	 * distance so the nearest wins; players are never chosen because they are not EntityLiving.
	 * The cooldown is reset even when nothing is found.
	 */
	private void findNewTarget(double range, int cooldown) {
        List<EntityLiving> candidates = field_70170_p.func_72872_a(EntityLiving.class, func_174813_aQ().func_72314_b(range, range, range));
        if (!candidates.isEmpty()) {
            candidates.sort(Comparator.comparing(this::func_70068_e, Double::compare));
            field_70180_af.func_187227_b(DW_TARGET_ID, candidates.get(0).func_145782_y());
        }
        newTargetCooldown = cooldown;
    }

    private EntityLiving getTarget() {
        // The cast assumes the id names an EntityLiving; the -1 id finds no entity, giving null.
        return (EntityLiving) field_70170_p.func_73045_a(field_70180_af.func_187225_a(DW_TARGET_ID));
    }
    private boolean hasTarget() {
        // Looks the entity up again on every call, so a despawned target reads as no target.
        return getTarget() != null;
    }

    private double wrap180Radian(double radian) {
        // E.g. 4.0 stays 4.0 after the modulo, then becomes 4.0 - 2π ≈ -2.28; exactly π maps to
        // -π.
        radian %= Math.PI * 2.0;

        while (radian >= Math.PI) {
            radian -= Math.PI * 2.0;
        }

        while (radian < -Math.PI) {
            radian += Math.PI * 2.0;
        }

        return radian;
    }
    private double clampAbs(double value, double maxMagnitude) {
        // E.g. 2.0 with limit π/2 becomes 1.5708 and -2.0 becomes -1.5708; values within the limit
        // pass unchanged.
        if (Math.abs(value) > maxMagnitude) {
            if (value < 0) {
                value = -Math.abs(maxMagnitude);
            } else {
                value = Math.abs(maxMagnitude);
            }
        }
        return value;
    }
}
