package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

import org.junit.Test;

public class LifeSupportTest extends ModTestBase {

	/** Job 15: right-click cures poison for 100 EU; with less it stays; with no effect nothing is paid. */
	@Test
	public void rightClickCuresPoison() {
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		// 99 EU is one below the 100 a cure costs; this stack stays uncharged through the test.
		ItemStack low = hold(charged("quantumlifesupport", 99));
		rightClick();
		assertNotNull(player.func_70660_b(MobEffects.field_76436_u));

		ItemStack support = hold(charged("quantumlifesupport", 1000));
		rightClick();
		assertNull(player.func_70660_b(MobEffects.field_76436_u));
		assertEquals(900, charge(support), 0.0);
		assertEquals("QuantumFirstAidLifeSupport : Remove effects", lastMessage());

		// Nothing left to cure, so no charge is taken.
		rightClick();
		assertEquals(900, charge(support), 0.0);
		assertEquals("QuantumFirstAidLifeSupport : No potion effects", lastMessage());
		assertEquals(99, charge(low), 0.0);
	}

	/** Job 15: with auto-supplement on, a tick heals a hurt holder by 2 and adds 1 absorption for 150 EU each; it turns off below 100 EU. */
	@Test
	public void autoSupplementHealsHurtHolder() {
		// 350 EU pays for one tick: 150 for healing plus 150 for absorption leaves 50, below 100,
		// so auto-supplement turns off in that tick.
		ItemStack support = hold(charged("quantumlifesupport", 350));
		press("ModeSwitch");
		rightClick();
		assertTrue(support.func_77978_p().func_74767_n("AutoSupplement"));
		// Health 10 of 20 makes the holder count as hurt.
		player.func_70606_j(10.0F);

		inventoryTick(support);
		assertEquals(12.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(1.0F, player.func_110139_bj(), 0.0F);
		assertEquals(50, charge(support), 0.0);
		assertFalse(support.func_77978_p().func_74767_n("AutoSupplement"));
		assertEquals("QuantumFirstAidLifeSupport : Auto first aid disable", lastMessage());

		// Switched off now, so health stays at 12.
		inventoryTick(support);
		assertEquals(12.0F, player.func_110143_aJ(), 0.0F);
	}

	/** Job 15: hardening (Boost) gives resistance IV, paying 50 EU on the 10-tick clock, and turns off below 50. */
	@Test
	public void hardeningGivesResistance() {
		// 100 EU pays for exactly two 50 EU payments.
		ItemStack support = hold(charged("quantumlifesupport", 100));
		press("Boost");
		rightClick();
		assertTrue(support.func_77978_p().func_74767_n("Hardening"));

		// Time 11 is off the 10-tick clock, so the effect comes without payment; payments fall at
		// 20 and 30.
		world.totalWorldTime = 11;
		inventoryTick(support);
		// Amplifier 3 is level IV.
		assertEquals(3, player.func_70660_b(MobEffects.field_76429_m).func_76458_c());
		assertEquals(100, charge(support), 0.0);
		world.totalWorldTime = 20;
		inventoryTick(support);
		assertEquals(50, charge(support), 0.0);
		world.totalWorldTime = 30;
		inventoryTick(support);
		assertEquals(0, charge(support), 0.0);

		// At 0 EU, with the effect removed, a tick must not renew it and must turn hardening off.
		player.func_184589_d(MobEffects.field_76429_m);
		inventoryTick(support);
		assertNull(player.func_70660_b(MobEffects.field_76429_m));
		assertFalse(support.func_77978_p().func_74767_n("Hardening"));
	}

	/** Job 15: with the day time standing still (daylight cycle off), hardening still pays 50 EU once in 10 ticks. */
	@Test
	public void hardeningPaysByWorldTicksWhenDayTimeStands() {
		ItemStack support = hold(charged("quantumlifesupport", 1000));
		press("Boost");
		rightClick();
		// Ticks 1 to 10 meet the clock only once, at 10.
		for (world.totalWorldTime = 1; world.totalWorldTime <= 10; world.totalWorldTime++) inventoryTick(support);
		assertEquals(950, charge(support), 0.0);
	}
}
