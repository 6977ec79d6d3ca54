package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class QuantumSaberTest extends ModTestBase {

	/**
	 * Reads the integer "Mode" entry of the stack's tag; the tests expect 0 for normal and 1 for
	 * smash mode.
	 */
	private static int mode(ItemStack saber) {
		return saber.func_77978_p().func_74762_e("Mode");
	}

	/**
	 * Takes the first main-hand modifier under the attack-damage attribute name; iterator().next()
	 * throws NoSuchElementException if the item gives none.
	 */
	private static double attackDamage(ItemStack saber) {
		return saber.func_77973_b().getAttributeModifiers(EntityEquipmentSlot.MAINHAND, saber)
				.get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next().func_111164_d();
	}

	/** Job 10: ModeSwitch turns smash mode on with 2,000 EU, refuses below, and turns it off again. */
	@Test
	public void modeSwitchTogglesSmashModeOnlyWhenCharged() {
		// 1999 EU is one short of the 2,000 smash mode needs, so the switch is refused and the
		// mode stays 0.
		ItemStack low = hold(charged("quantumsaber", 1999));
		// ModeSwitch is never released here, so every right-click below toggles the mode.
		press("ModeSwitch");
		rightClick();
		assertEquals(0, mode(low));
		assertEquals("QuantumSaber : Low battery Please recharge the quantumsaber", lastMessage());

		ItemStack saber = hold(charged("quantumsaber", 2000));
		rightClick();
		assertEquals(1, mode(saber));
		assertEquals("QuantumSaber SmashMode : Enabled", lastMessage());
		// A second click while charged switches smash mode back off.
		rightClick();
		assertEquals(0, mode(saber));
	}

	/** Job 10: a hit pays 500, a smash hit 2,000 and flings the mob; an empty saber pays nothing. */
	@Test
	public void hitsPayByMode() {
		ItemStack saber = hold(charged("quantumsaber", 10000));
		EntityMob mob = mob(0.5, 64, 2.5);
		saber.func_77973_b().func_77644_a(saber, mob, player);
		// A normal hit costs 500: 10000 - 500 = 9500.
		assertEquals(9500, charge(saber), 0.0);

		press("ModeSwitch");
		rightClick();
		saber.func_77973_b().func_77644_a(saber, mob, player);
		// A smash hit costs 2,000 more: 9500 - 2000 = 7500.
		assertEquals(7500, charge(saber), 0.0);
		assertEquals(60.0, mob.field_70179_y, 0.01);

		ItemStack empty = hold(charged("quantumsaber", 0));
		empty.func_77973_b().func_77644_a(empty, mob, player);
		// An empty saber still hits, but its charge stays at 0 and never goes below it.
		assertEquals(0, charge(empty), 0.0);
	}

	/** A smash hit that leaves less than 2,000 EU drops the saber out of smash mode. */
	@Test
	public void smashModeEndsWhenChargeRunsLow() {
		ItemStack saber = hold(charged("quantumsaber", 3000));
		press("ModeSwitch");
		rightClick();
		saber.func_77973_b().func_77644_a(saber, mob(0.5, 64, 2.5), player);
		// 3000 - 2000 leaves 1000, under the 2,000 threshold, so the same hit also resets the mode
		// to 0.
		assertEquals(1000, charge(saber), 0.0);
		assertEquals(0, mode(saber));
	}

	/** Job 10: the attack damage is 59 while 500 EU are left, 4 below. */
	@Test
	public void damageAttributeFollowsCharge() {
		// 500 EU is exactly one hit's cost; one EU less drops the damage from 59 to 4.
		assertEquals(59.0, attackDamage(charged("quantumsaber", 500)), 0.0);
		assertEquals(4.0, attackDamage(charged("quantumsaber", 499)), 0.0);
	}
}
