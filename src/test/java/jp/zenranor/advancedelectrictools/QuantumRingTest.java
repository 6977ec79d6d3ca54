package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import ic2.api.item.IC2Items;

import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

import org.junit.Test;

public class QuantumRingTest extends ModTestBase {

	/** Puts a ring holding that much EU in inventory slot 3. */
	private ItemStack carryRing(double eu) {
		ItemStack ring = charged("quantumring", eu);
		// Slot 3 is in the hotbar; the ring's own tick below is given the same slot.
		player.field_71071_by.field_70462_a.set(3, ring);
		return ring;
	}

	/** Job 39: a mob's 4-point hit is cancelled for 50 EU a point and sent back to the mob. */
	@Test
	public void ringAbsorbsHitForEu() {
		ItemStack ring = carryRing(1000000.0D);
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		player.func_70097_a(DamageSource.func_76358_a(mob), 4.0F);
		// 20 is full health, so none of the hit got through.
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		// 4 points at 50 EU a point = 200.
		assertEquals(1000000.0D - 200, charge(ring), 0.0D);
		// The endermite's 8 health less the returned 4.
		assertEquals(8.0F - 4.0F, mob.func_110143_aJ(), 0.0F);
	}

	/** Job 39: without suit pieces the ring in the hotbar puts out fire, refills air and cures poison (100 EU). */
	@Test
	public void ringStandsInForMissingSuitPieces() {
		ItemStack ring = carryRing(1000000.0D);
		player.func_70015_d(5);
		player.func_70050_g(50);
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 0));
		ring.func_77973_b().func_77663_a(ring, world, player, 3, false);
		assertFalse(player.func_70027_ad());
		assertEquals(250, player.func_70086_ai());
		assertNull(player.func_70660_b(MobEffects.field_76436_u));
		// One payment of 100 covers putting out fire, the air and the cure.
		assertEquals(1000000.0D - 100, charge(ring), 0.0D);
	}

	/** A worn IC2 quantum helmet keeps the ring's helmet functions off; a ring short of EU lets a hit through; a full IC2 quantum suit keeps the ring from absorbing. */
	@Test
	public void ringLeavesSuitPiecesAndShortChargeAlone() {
		// 100 EU is under the 200 a 4-point hit costs.
		ItemStack ring = carryRing(100.0D);
		player.func_184201_a(EntityEquipmentSlot.HEAD, IC2Items.getItem("quantum_helmet"));
		player.func_70050_g(50);
		ring.func_77973_b().func_77663_a(ring, world, player, 3, false);
		// With the helmet worn the ring leaves air at 50.
		assertEquals(50, player.func_70086_ai());

		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		player.func_70097_a(DamageSource.func_76358_a(mob), 4.0F);
		// The whole hit gets through (20 - 4 = 16) and the charge is untouched, so the ring never
		// absorbs part of a hit.
		assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(100.0D, charge(ring), 0.0D);

		carryRing(1000000.0D);
		player.func_184201_a(EntityEquipmentSlot.CHEST, IC2Items.getItem("quantum_chestplate"));
		player.func_184201_a(EntityEquipmentSlot.LEGS, IC2Items.getItem("quantum_leggings"));
		player.func_184201_a(EntityEquipmentSlot.FEET, IC2Items.getItem("quantum_boots"));
		// Set to 0 before the second hit; the drop from 16 to 12 shows it landed in full.
		player.field_70172_ad = 0;
		player.func_70097_a(DamageSource.func_76358_a(mob), 4.0F);
		// Full charge, yet with the whole suit worn the ring does not absorb: 16 - 4 = 12.
		assertEquals(12.0F, player.func_110143_aJ(), 0.0F);
	}
}
