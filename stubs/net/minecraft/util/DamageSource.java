// Stand-in for the game/host class net.minecraft.util.DamageSource: only what this mod uses. See stubs/README.md.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

/**
 * These factories return plain DamageSource objects, where the game returns entity or
 * indirect-entity subclasses, so instanceof checks on those subclasses fail against this stub.
 */
public class DamageSource {
	/** LIGHTNING_BOLT */
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	/** FALL */
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	/** GENERIC */
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	/** MAGIC */
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();

	/** damageType */
	public String field_76373_n;
	private Entity immediateSource;
	private Entity trueSource;
	private boolean unblockable;

	public DamageSource(String damageTypeIn) { this.field_76373_n = damageTypeIn; }

	private DamageSource from(Entity immediate, Entity trueSrc) { this.immediateSource = immediate; this.trueSource = trueSrc; return this; }

	/** setDamageBypassesArmor */
	public DamageSource func_76348_h() { unblockable = true; return this; }

	/** causeMobDamage */
	public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob").from(mob, mob); }

	/** causePlayerDamage */
	public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player").from(player, player); }

	/** causeArrowDamage: the arrow hits, its shooter is the true source. */
	public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {
		return new DamageSource("arrow").from(arrow, shooter);
	}

	/** causeThrownDamage: the thrown entity hits, the thrower is the true source. */
	public static DamageSource func_76356_a(Entity source, Entity indirectEntity) { return new DamageSource("thrown").from(source, indirectEntity); }

	/** causeIndirectMagicDamage */
	public static DamageSource func_76354_b(Entity source, Entity indirectEntity) { return new DamageSource("indirectMagic").from(source, indirectEntity).func_76348_h(); }

	/** causeExplosionDamage */
	public static DamageSource func_188405_b(EntityLivingBase entity) {
		// The game also marks both explosion sources as explosion and difficulty-scaled damage;
		// this stub records neither.
		return new DamageSource(entity != null ? "explosion.player" : "explosion").from(entity, entity);
	}

	/** getTrueSource */
	public Entity func_76346_g() { return trueSource; }

	/** getImmediateSource */
	public Entity func_76364_f() { return immediateSource; }

	/** getDamageType */
	public String func_76355_l() { return field_76373_n; }

	/** isUnblockable (bypasses armour) */
	public boolean func_76363_c() { return unblockable; }

	@Override public String toString() { return "DamageSource[" + field_76373_n + "]"; }
}
