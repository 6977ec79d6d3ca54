package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class QuantumCrossbowTest extends ModTestBase {

	/**
	 * JUnit 4 makes a new instance for each test, so this lookup runs once per test.
	 */
	private final Item crossbow = item("quantumcrossbow");

	/** Right-clicks with ModeSwitch held that many times. */
	private void switchModes(int times) {
		press("ModeSwitch");
		for (int i = 0; i < times; i++) crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND);
		release("ModeSwitch");
	}

	/** The held crossbow's inventory tick, selected. */
	private void heldTick(ItemStack stack) {
		// Slot 0, selected: rapid fire only shoots on selected ticks.
		crossbow.func_77663_a(stack, world, player, 0, true);
	}

	/** Job 32: ModeSwitch steps through the four modes and wraps to Normal. */
	@Test
	public void modeSwitchCyclesFourModes() {
		ItemStack bow = hold(charged("quantumcrossbow", 1000000));
		switchModes(1);
		assertEquals(1, bow.func_77978_p().func_74762_e("Mode"));
		assertEquals("QuantumCrossbow : RapidMode Enable", lastMessage());
		// From Rapid, two more clicks land on mode 3, Explosive; one more wraps to 0, so there are
		// four modes.
		switchModes(2);
		assertEquals("QuantumCrossbow : ExplosiveMode Enable", lastMessage());
		switchModes(1);
		assertEquals(0, bow.func_77978_p().func_74762_e("Mode"));
		assertFalse(player.func_184587_cr());
	}

	/** Job 32: a full draw and release in Normal mode fires one critical tech arrow for 500. */
	@Test
	public void fullDrawInNormalModeFiresCriticalArrow() {
		ItemStack bow = hold(charged("quantumcrossbow", 1000000));
		drawAndRelease(20);
		assertEquals(1, spawned(EntityTechArrow.class).size());
		assertTrue(spawned(EntityTechArrow.class).get(0).func_70241_g());
		assertEquals(1000000.0D - 500.0D, charge(bow), 0.0D);
	}

	/** Job 32: in Rapid mode right-click toggles firing; each held tick then fires one arrow for 500; the tick it is put away fires nothing. */
	@Test
	public void rapidModeFiresOneArrowPerHeldTickWhileToggled() {
		ItemStack bow = hold(charged("quantumcrossbow", 1000000));
		switchModes(1);
		// In Rapid mode the click succeeds but does not start a draw; it toggles firing on.
		assertEquals(EnumActionResult.SUCCESS, crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());
		for (int i = 0; i < 3; i++) heldTick(bow);
		assertEquals(3, spawned(EntityTechArrow.class).size());
		// Three held ticks, three arrows, 3 * 500 = 1500.
		assertEquals(1000000.0D - 1500.0D, charge(bow), 0.0D);

		// A second click toggles firing off, so the next tick fires nothing.
		crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND);
		heldTick(bow);
		assertEquals(3, spawned(EntityTechArrow.class).size());

		// Toggled on again, then the selected slot is moved to 1 and the tick is not selected, so
		// no arrow.
		crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND);
		player.field_71071_by.field_70461_c = 1;
		crossbow.func_77663_a(bow, world, player, 0, false);
		assertEquals(3, spawned(EntityTechArrow.class).size());
	}

	/** Job 32: Alt+Boost toggles the seeker in Rapid mode (not in Normal); a seeking arrow turns onto a mob off its line. */
	@Test
	public void altBoostTogglesSeekerInRapidMode() {
		ItemStack bow = hold(charged("quantumcrossbow", 1000000));
		press("Alt");
		press("Boost");
		crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// In Normal mode Alt+Boost must leave Sheeker off.
		assertFalse(bow.func_77978_p().func_74767_n("Sheeker"));
		release("Alt");
		release("Boost");
		switchModes(1);
		press("Alt");
		press("Boost");
		crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(bow.func_77978_p().func_74767_n("Sheeker"));
		assertEquals("QuantumCrossbow : Sheeker Enabled", lastMessage());
		release("Alt");
		release("Boost");

		// The mite is 4 off the arrow's line in x at z 20, so only a seeking arrow reaches it.
		EntityEndermite mite = spawn(new EntityEndermite(world), 4.5D, 65.3D, 20.0D);
		// With Alt and Boost released this click starts rapid fire; the next held tick shoots.
		crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND);
		heldTick(bow);
		tickUntilDead(spawned(EntityTechArrow.class).get(0), 12);
		// The effect and the lost health show the arrow turned onto the mite.
		assertNotNull(mite.func_70660_b(MobEffects.field_76421_d));
		assertTrue(mite.func_110143_aJ() < 8.0F);
	}

	/** Too little charge refuses the draw, and rapid fire stops once the charge cannot pay for a tick. */
	@Test
	public void tooLittleChargeRefusesAndStopsRapidFire() {
		// 400 is under the 500 a shot costs.
		hold(charged("quantumcrossbow", 400));
		assertEquals(EnumActionResult.FAIL, crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());

		// 1200 pays two shots of 500; the 200 left cannot pay a third, so firing stops and Click
		// is cleared.
		ItemStack bow = hold(charged("quantumcrossbow", 1200));
		switchModes(1);
		crossbow.func_77659_a(world, player, EnumHand.MAIN_HAND);
		for (int i = 0; i < 3; i++) heldTick(bow);
		assertEquals(2, spawned(EntityTechArrow.class).size());
		assertFalse(bow.func_77978_p().func_74767_n("Click"));
		assertEquals(200.0D, charge(bow), 0.0D);
	}
}
