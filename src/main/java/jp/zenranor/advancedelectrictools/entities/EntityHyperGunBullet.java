package jp.zenranor.advancedelectrictools.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A gun bullet whose damage can be changed after it is made, and which can set what it hits on
 * fire.
 */
public class EntityHyperGunBullet extends EntityGunBullet {

	/**
	 * Not saved, so a reloaded bullet sets no fire.
	 */
	private int fireSeconds = 0;

	public EntityHyperGunBullet(World worldIn) {
		super(worldIn);
	}

	public EntityHyperGunBullet(World worldIn, EntityPlayer shooterIn, float damageIn, int lifeIn) {
		super(worldIn, shooterIn, damageIn, lifeIn);
	}

	public double getDamage() {
		return damage;
	}

	/**
	 * The new damage takes effect when the bullet next hits something.
	 */
	public void setDamage(double damageIn) {
		damage = damageIn;
	}

	/**
	 * Seconds of fire given to what the bullet hits; 0 gives none.
	 */
	public void setFire_Projectile(int seconds) {
		fireSeconds = seconds;
	}

	@Override
	protected void onHitEntity(Entity target) {
		// The fire is set before the damage, so it burns even if the hit kills.
		if (fireSeconds > 0) {
			target.func_70015_d(fireSeconds);
		}
		super.onHitEntity(target);
	}
}
