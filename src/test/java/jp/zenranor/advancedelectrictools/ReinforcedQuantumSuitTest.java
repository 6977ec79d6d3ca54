package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.Util.AETS_Config;
import jp.zenranor.advancedelectrictools.entities.EntityGunBullet;

import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.junit.Test;

public class ReinforcedQuantumSuitTest extends ModTestBase {

	private static final double EU = 1000000.0D;

	/** Wears the four pieces, each holding that much EU; returns them FEET, LEGS, CHEST, HEAD. */
	private ItemStack[] wearSuit(double eu) {
		// Array order matches the slot order the pieces are worn in below.
		ItemStack[] suit = { charged("rf_quantum_boots", eu), charged("rf_quantum_leggings", eu), charged("rf_quantum_bodyarmor", eu), charged("rf_quantum_helmet", eu) };
		player.func_184201_a(EntityEquipmentSlot.FEET, suit[0]);
		player.func_184201_a(EntityEquipmentSlot.LEGS, suit[1]);
		player.func_184201_a(EntityEquipmentSlot.CHEST, suit[2]);
		player.func_184201_a(EntityEquipmentSlot.HEAD, suit[3]);
		return suit;
	}

	/**
	 * Sum of the charge left in all given pieces.
	 */
	private static double total(ItemStack[] suit) {
		double sum = 0;
		for (ItemStack stack : suit) sum += charge(stack);
		return sum;
	}

	/** Job 37: a fall is cancelled and the boots pay 80 EU for each point of fall damage (10 blocks: 7 points). */
	@Test
	public void chargedSuitCancelsFallAndBootsPay() {
		ItemStack[] suit = wearSuit(EU);
		// post returns true when the fall event is cancelled; 10 blocks minus the 3 free blocks
		// gives 7 points, 560 EU.
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 10.0F, 1.0F)));
		assertEquals(EU - 7 * 80, charge(suit[0]), 0.0D);
		// Only the boots pay; the other three pieces keep their full charge.
		assertEquals(3 * EU, charge(suit[1]) + charge(suit[2]) + charge(suit[3]), 0.0D);
	}

	/** Fall damage that does land is taken whole by the boots alone (80 EU a point), ahead of the other pieces. */
	@Test
	public void bootsAloneAbsorbFallDamage() {
		ItemStack boots = charged("rf_quantum_boots", EU);
		player.func_184201_a(EntityEquipmentSlot.FEET, boots);
		// Only the boots are worn, so they take all 5 points: 400 EU.
		player.func_70097_a(DamageSource.field_76379_h, 5.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(EU - 5 * 80, charge(boots), 0.0D);
	}

	/** Job 37: Thorns II on the chest and the helmet sends a mob's 2-point hit back doubled; each of the two pays 2 × 80 for it, once. */
	@Test
	public void thornsReflectsMobHitAndTheHitPiecePays() {
		ItemStack[] suit = wearSuit(EU);
		// Thorns II on both the chest and the helmet; each reflects and pays for itself.
		suit[2].func_77966_a(Enchantments.field_92091_k, 2);
		suit[3].func_77966_a(Enchantments.field_92091_k, 2);
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		player.func_70097_a(DamageSource.func_76358_a(mob), 2.0F);
		// The 2-point hit comes back doubled: 8 - 4.
		assertEquals(8.0F - 4.0F, mob.func_110143_aJ(), 0.0F);
		// Every piece also absorbs 1 point of the hit (80 EU); only the Thorns pieces pay for the reflection.
		assertEquals(EU - 160 - 80, charge(suit[2]), 0.0D);
		// The leggings carry no Thorns, so they pay only their 80 for the absorbed point.
		assertEquals(EU - 80, charge(suit[1]), 0.0D);
		assertEquals(EU - 160 - 80, charge(suit[3]), 0.0D);
	}

	/** Job 37: the helmet's armour tick adds 200 air below 100 (250 EU) and cures poison II (2 × 250 EU). */
	@Test
	public void helmetRefillsAirAndCuresPoison() {
		ItemStack[] suit = wearSuit(EU);
		// 50 air is below 100, so one tick adds 200 to reach 250.
		player.func_70050_g(50);
		// Poison at amplifier 2 costs 2 × 250 = 500 to cure.
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 2));
		suit[3].func_77973_b().onArmorTick(world, player, suit[3]);
		assertEquals(250, player.func_70086_ai());
		assertNull(player.func_70660_b(MobEffects.field_76436_u));
		// 250 for the air plus 500 for the cure.
		assertEquals(EU - 250 - 500, charge(suit[3]), 0.0D);
	}

	/** Job 37: Alt+Sneak switches the chest's force field on, and the same tick it pushes a hostile mob away for 200 EU. */
	@Test
	public void altSneakTogglesForceFieldThatPushesHostileMobAway() {
		ItemStack[] suit = wearSuit(EU);
		// The mob is four blocks along z, inside the field's reach.
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 4.0D);
		press("Alt");
		press("Sneak");
		// A single chest tick with Alt and Sneak held both switches the field on and pushes.
		suit[2].func_77973_b().onArmorTick(world, player, suit[2]);
		assertEquals("RF QuantumiSuite : Force field enabled", lastMessage());
		// Positive z motion: the mob is pushed away from the player.
		assertTrue(mob.field_70179_y > 0.0D);
		assertEquals(EU - 200, charge(suit[2]), 0.0D);
	}

	/** Job 37: a force field whose chest lacks the 200 EU it costs pushes nothing. */
	@Test
	public void forceFieldWithoutChargePushesNothing() {
		// 100 EU per piece is below the 200 a push costs.
		ItemStack[] suit = wearSuit(100.0D);
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 4.0D);
		press("Alt");
		press("Sneak");
		suit[2].func_77973_b().onArmorTick(world, player, suit[2]);
		assertEquals(0.0D, mob.field_70179_y, 0.0D);
	}

	/** Job 37: a lightning hit is turned into 10000 EU per point and does no harm. */
	@Test
	public void lightningChargesTheSuit() {
		ItemStack[] suit = wearSuit(EU);
		player.func_70097_a(DamageSource.field_180137_b, 5.0F);
		// 5 points × 10,000 EU adds 50,000 across the pieces.
		assertEquals(4 * EU + 50000, total(suit), 0.0D);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	/** Job 37: the pieces absorb a whole 10-point hit, paying 80 EU per point each absorbs (1 + 3 + 3 + 1). */
	@Test
	public void suitAbsorbsDamageForEu() {
		ItemStack[] suit = wearSuit(EU);
		player.func_70097_a(DamageSource.func_76358_a(spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D)), 10.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		// The pieces absorb 1 + 3 + 3 + 1 = 8 points at 80 EU each: 640 in all.
		assertEquals(4 * EU - 8 * 80, total(suit), 0.0D);
	}

	/** Jobs 37 and 3: the chest supplies a tool the wearer uses only while it holds RFSuite_disabledSupplyPower, and pays what the tool lacks. */
	@Test
	public void chestSuppliesToolsAboveTheConfiguredThreshold() {
		// Saved so the finally block can restore the config the other tests share.
		int threshold = AETS_Config.itemParameters.RFSuite_disabledSupplyPower;
		ItemStack chest = charged("rf_quantum_bodyarmor", 2400000);
		player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
		ItemStack gun = hold(charged("electricsubmachinegun", 0));
		// Under the configured threshold the chest supplies nothing, so the empty gun does not
		// fire.
		rightClick();
		assertTrue(spawned(EntityGunBullet.class).isEmpty());
		// Lowered to 2,000,000 so the chest's 2,400,000 now clears it.
		AETS_Config.itemParameters.RFSuite_disabledSupplyPower = 2000000;
		// The finally block restores the threshold even if the click throws.
		try {
			rightClick();
		} finally {
			AETS_Config.itemParameters.RFSuite_disabledSupplyPower = threshold;
		}
		assertEquals(1, spawned(EntityGunBullet.class).size());
		// The chest fills the gun to 20,000, then the shot costs 50.
		assertEquals(20000 - 50, charge(gun), 0.0D);
		// The chest pays the 20,000 the empty gun lacked.
		assertEquals(2400000 - 20000, charge(chest), 0.0D);
	}

	/** Short of the EU to pay, the boots let a fall through and Thorns reflects nothing; an empty suit absorbs nothing. */
	@Test
	public void nothingIsPaidForWithoutTheCharge() {
		// 500 EU per piece is short of the boots' 560 for a 10-block fall.
		ItemStack[] suit = wearSuit(500.0D);
		// The fall is not cancelled and the boots keep all 500.
		assertFalse(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 10.0F, 1.0F)));
		assertEquals(500.0D, charge(suit[0]), 0.0D);
		suit[2].func_77966_a(Enchantments.field_92091_k, 2);
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		player.func_70097_a(DamageSource.func_76358_a(mob), 10.0F);
		// The mob keeps its 8 health: the chest's Thorns reflect nothing.
		assertEquals(8.0F, mob.func_110143_aJ(), 0.0F);
		// A fresh empty suit replaces the 500-EU pieces.
		wearSuit(0.0D);
		player.field_70172_ad = 0;
		player.func_70097_a(DamageSource.func_76358_a(mob), 4.0F);
		// 20 - 4 = 16: the earlier 10-point hit was fully absorbed and this one lands in full.
		assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
	}
}
