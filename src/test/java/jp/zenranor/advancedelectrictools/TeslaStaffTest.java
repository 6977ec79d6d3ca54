package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;

import org.junit.Test;

public class TeslaStaffTest extends ModTestBase {

	/** Job 12: a hit with 100,000 EU strikes lightning at the target, slows it and pays; with less it does neither. */
	@Test
	public void chargedHitStrikesLightning() {
		// One EU short of the 100,000 a charged hit costs.
		ItemStack low = hold(charged("teslastaff", 99999));
		EntityMob mob = mob(0.5, 64, 2.5);
		low.func_77973_b().func_77644_a(low, mob, player);
		assertTrue(world.field_73007_j.isEmpty());
		assertEquals(99999, charge(low), 0.0);
		assertEquals(19.0F, mob.func_110143_aJ(), 0.0F);

		ItemStack staff = hold(charged("teslastaff", 150000));
		// The same mob is hit again, now with enough charge.
		staff.func_77973_b().func_77644_a(staff, mob, player);
		assertEquals(1, world.field_73007_j.size());
		// The bolt lands on the mob's z of 2.5.
		assertEquals(2.5, world.field_73007_j.get(0).field_70161_v, 0.0);
		assertNotNull(mob.func_70660_b(MobEffects.field_76421_d));
		// 150,000 minus the 100,000 cost leaves 50,000.
		assertEquals(50000, charge(staff), 0.0);
	}

	/** Job 12: the ranged strike pays 200,000 and strikes the entity looked at; with less nothing happens. */
	@Test
	public void rangedStrikeHitsEntityLookedAt() {
		// The mob stands 20 blocks down the player's line of sight.
		EntityMob mob = mob(0.5, 64, 20.5);
		// One EU short of the 200,000 the ranged strike costs.
		ItemStack low = hold(charged("teslastaff", 199999));
		rightClick();
		assertTrue(world.field_73007_j.isEmpty());
		assertEquals(199999, charge(low), 0.0);
		assertFalse(mob.func_70027_ad());

		ItemStack staff = hold(charged("teslastaff", 200000));
		rightClick();
		// Exactly 200,000 is enough and leaves 0.
		assertEquals(0, charge(staff), 0.0);
		assertTrue(mob.func_70027_ad());
		assertTrue(mob.field_70128_L);
		assertTrue(world.field_73007_j.size() >= 3);
		// Every bolt must land within 6 blocks of the mob, so between z 14.5 and 26.5.
		for (Entity bolt : world.field_73007_j) assertEquals(20.5, bolt.field_70161_v, 6.0);
		// A strike on an entity makes no explosion; only a miss onto a block does.
		assertTrue(world.explosions.isEmpty());
	}

	/** Job 12: with no entity in sight, the strike lands on the block looked at, with an explosion there. */
	@Test
	public void rangedStrikeMissHitsBlockLookedAt() {
		// Stone 30 blocks ahead, with no entity in between.
		world.func_175656_a(new BlockPos(0, 65, 30), Blocks.field_150348_b.func_176223_P());
		ItemStack staff = hold(charged("teslastaff", 200000));
		rightClick();
		assertEquals(0, charge(staff), 0.0);
		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		// The blast sits on the block's corner coordinates, 30.0 and 65.0, not its centre.
		assertEquals(30.0, blast.z, 0.0);
		assertEquals(65.0, blast.y, 0.0);
		assertTrue(world.field_73007_j.size() >= 3);
	}
}
