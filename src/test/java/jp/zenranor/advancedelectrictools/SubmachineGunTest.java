package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.entities.EntityGunBullet;
import jp.zenranor.advancedelectrictools.entities.EntityHyperGunBullet;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class SubmachineGunTest extends ModTestBase {

	/**
	 * These four arrays run in parallel, indexed by g.
	 */
	private static final String[] GUNS = { "electricsubmachinegun", "advelectricsubmachinegun", "tlelectricsubmachinegun" };
	/**
	 * EntityHyperGunBullet is counted below as an EntityGunBullet, so it must extend it.
	 */
	private static final Class<?>[] BULLETS = { EntityGunBullet.class, EntityHyperGunBullet.class, EntityHyperGunBullet.class };
	private static final double[] COST = { 50, 100, 100 };
	private static final float[] DAMAGE = { 5, 8, 16 };

	private void fire(String gun) {
		item(gun).func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	/** Job 35: each gun fires its bullet and pays; the bullet, ticked, deals the gun's damage to the mob it hits. */
	@Test
	public void eachGunFiresBulletThatDamagesWhatItHits() {
		for (int g = 0; g < GUNS.length; g++) {
			// A fresh world for each gun, so bullet counts start from zero.
			newWorld();
			ItemStack gun = hold(charged(GUNS[g], 20000));
			// The Enderman starts at 40 health.
			EntityEnderman mob = spawn(new EntityEnderman(world), 0.5D, 64.0D, 10.0D);
			fire(GUNS[g]);
			assertEquals(GUNS[g], 20000.0D - COST[g], charge(gun), 0.0D);
			assertEquals(GUNS[g], 1, spawned(EntityGunBullet.class).size());
			EntityGunBullet bullet = spawned(EntityGunBullet.class).get(0);
			assertSame(GUNS[g], BULLETS[g], bullet.getClass());
			assertTrue(GUNS[g], tickUntilDead(bullet, 10));
			// 40 less the gun's damage.
			assertEquals(GUNS[g], 40.0F - DAMAGE[g], mob.func_110143_aJ(), 0.0F);
		}
	}

	/** A second shot within the cooldown fires nothing, and an empty gun fires nothing. */
	@Test
	public void secondShotWithinCooldownOrEmptyGunFiresNothing() {
		for (int g = 0; g < GUNS.length; g++) {
			newWorld();
			ItemStack gun = hold(charged(GUNS[g], 20000));
			fire(GUNS[g]);
			// Fired again at once, within the cooldown.
			fire(GUNS[g]);
			assertEquals(GUNS[g], 1, spawned(EntityGunBullet.class).size());
			assertEquals(GUNS[g], 20000.0D - COST[g], charge(gun), 0.0D);

			// A fresh world so the first gun's bullet is not counted.
			newWorld();
			hold(charged(GUNS[g], 0));
			fire(GUNS[g]);
			assertTrue(GUNS[g], spawned(EntityGunBullet.class).isEmpty());
		}
	}

	/** The client's right-click fires nothing and draws nothing: the server's shot is the only one. */
	@Test
	public void clientSideClickFiresNothing() {
		world.field_72995_K = true;
		// No new world between guns: nothing spawns, so there is nothing to clear.
		for (int g = 0; g < GUNS.length; g++) {
			ItemStack gun = hold(charged(GUNS[g], 20000));
			fire(GUNS[g]);
			assertTrue(GUNS[g], spawned(EntityGunBullet.class).isEmpty());
			assertEquals(GUNS[g], 20000.0D, charge(gun), 0.0D);
		}
	}

	/** A melee hit with the electric or advanced gun knocks the mob away for 10 or 20 EU; without charge it does not. */
	@Test
	public void meleeHitKnocksBackForCharge() {
		String[] guns = { "electricsubmachinegun", "advelectricsubmachinegun" };
		// Push and cost are indexed in step with guns.
		double[] push = { 0.5D, 0.75D }, cost = { 10, 20 };
		for (int g = 0; g < guns.length; g++) {
			ItemStack gun = hold(charged(guns[g], 20000));
			EntityEnderman mob = spawn(new EntityEnderman(world), 0.5D, 64.0D, 2.0D);
			item(guns[g]).func_77644_a(gun, mob, player);
			// The mob's z motion equals the gun's push.
			assertEquals(guns[g], push[g], mob.field_70179_y, 1.0E-6D);
			assertEquals(guns[g], 20000.0D - cost[g], charge(gun), 0.0D);

			ItemStack empty = hold(charged(guns[g], 0));
			// A separate mob, so the first hit's push is not measured again.
			EntityEnderman other = spawn(new EntityEnderman(world), 0.5D, 64.0D, 2.0D);
			item(guns[g]).func_77644_a(empty, other, player);
			assertEquals(guns[g], 0.0D, other.field_70179_y, 0.0D);
		}
	}
}
