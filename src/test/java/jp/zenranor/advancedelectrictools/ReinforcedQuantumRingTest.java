package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class ReinforcedQuantumRingTest extends ModTestBase {

	/**
	 * Starting charge of every ring in this class.
	 */
	private static final double EU = 1000000.0D;

	private void rightClick(ItemStack ring) {
		ring.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	/** Job 40: the railgun strikes the mob looked at (500 lightning damage, fire, slowness, bolts) for 2500 EU. */
	@Test
	public void railgunStrikesTheEntityLookedAt() {
		ItemStack ring = hold(charged("rf_quantumring", EU));
		// The mob stands ten blocks out along z, in the path the shot is expected to take.
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 65.5D, 10.0D);
		rightClick(ring);
		// The strike kills the mob, sets it alight, slows it and adds at least three entries to
		// field_73007_j.
		assertTrue(mob.field_70128_L);
		assertTrue(mob.func_70027_ad());
		assertNotNull(mob.func_70660_b(MobEffects.field_76421_d));
		assertTrue(world.field_73007_j.size() >= 3);
		// Only the 2,500 shot cost is taken from the ring.
		assertEquals(EU - 2500, charge(ring), 0.0D);
	}

	/** Job 40: Boost + right-click switches auto-charge on without firing; the ring then charges an inventory item from the hotbar. */
	@Test
	public void boostTogglesAutoChargeWhichChargesInventory() {
		ItemStack ring = hold(charged("rf_quantumring", EU));
		ItemStack saber = charged("quantumsaber", 0.0D);
		// The empty saber goes in main-inventory slot 4, the item the ring is to charge.
		player.field_71071_by.field_70462_a.set(4, saber);
		press("Boost");
		rightClick(ring);
		release("Boost");
		assertEquals("QuantumRing : Auto charge enabled", lastMessage());
		// Switching auto-charge on fires nothing and costs nothing.
		assertEquals(EU, charge(ring), 0.0D);
		// One inventory tick, as slot 0 and selected, moves 512 EU from ring to saber.
		ring.func_77973_b().func_77663_a(ring, world, player, 0, true);
		assertEquals(512.0D, charge(saber), 0.0D);
		assertEquals(EU - 512, charge(ring), 0.0D);
	}

	/** Job 40: a mob's 2-point hit is cancelled for 80 EU a point and sent back threefold; lightning charges the ring. */
	@Test
	public void ringShieldsHitsAndTakesLightningAsCharge() {
		ItemStack ring = charged("rf_quantumring", EU);
		// In slot 3 and never held: the ring guards the player from the inventory.
		player.field_71071_by.field_70462_a.set(3, ring);
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		player.func_70097_a(DamageSource.func_76358_a(mob), 2.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		// Endermite health 8, less the 2-point hit sent back threefold (6), leaves 2.
		assertEquals(8.0F - 6.0F, mob.func_110143_aJ(), 0.0F);
		// 2 points cancelled at 80 EU each cost 160.
		assertEquals(EU - 160, charge(ring), 0.0D);
		player.field_70172_ad = 0;
		// 5 points of lightning: 50000 EU in; the shield still pays its 400 for the hit.
		player.func_70097_a(DamageSource.field_180137_b, 5.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(EU - 160 + 50000 - 400, charge(ring), 0.0D);
	}

	/** Job 40: ModeSwitch turns night vision on; in the hotbar the ring grants flight (256 EU a flying tick) and night vision (100 EU); out of it flight is taken away. */
	@Test
	public void hotbarRingGivesFlightAndNightVision() {
		ItemStack ring = hold(charged("rf_quantumring", EU));
		press("ModeSwitch");
		rightClick(ring);
		release("ModeSwitch");
		assertEquals("QuantumRing : Night vision enabled", lastMessage());
		// Marked as flying before the tick, so the 256 EU flying cost is paid.
		player.field_71075_bZ.field_75100_b = true;
		ring.func_77973_b().func_77663_a(ring, world, player, 0, true);
		assertTrue(player.field_71075_bZ.field_75101_c);
		assertNotNull(player.func_70660_b(MobEffects.field_76439_r));
		// 256 for flight plus 100 for night vision.
		assertEquals(EU - 256 - 100, charge(ring), 0.0D);
		// Slot 12 and not selected lies outside the hotbar (slots 0 to 8), so flight is taken
		// away.
		ring.func_77973_b().func_77663_a(ring, world, player, 12, false);
		assertFalse(player.field_71075_bZ.field_75101_c);
		assertFalse(player.field_71075_bZ.field_75100_b);
	}
}
