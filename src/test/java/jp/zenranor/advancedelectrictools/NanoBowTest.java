package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

import org.junit.Test;

/**
 * Each test holds a nano bow with a given charge; EU prices per mode below are read off the charge
 * left after a shot.
 */
public class NanoBowTest extends ModTestBase {

	/** Right-clicks with ModeSwitch held that many times. */
	private void switchModes(int times) {
		press("ModeSwitch");
		// Each right-click while ModeSwitch is held advances the bow one mode.
		for (int i = 0; i < times; i++) item("nanobow").func_77659_a(world, player, EnumHand.MAIN_HAND);
		release("ModeSwitch");
	}

	/** Job 29: ModeSwitch cycles the six modes and wraps to Normal; the switching click draws nothing. */
	@Test
	public void modeSwitchCyclesSixModes() {
		ItemStack bow = hold(charged("nanobow", 40000));
		switchModes(1);
		assertEquals(1, bow.func_77978_p().func_74762_e("Mode"));
		assertEquals("NanoBow : RapidMode Enable", lastMessage());
		// The switching click must not start a draw.
		assertFalse(player.func_184587_cr());
		// From mode 1, four more clicks land on mode 5, Explosive; one more wraps to 0, so there
		// are six modes.
		switchModes(4);
		assertEquals("NanoBow : ExplosiveMode Enable", lastMessage());
		switchModes(1);
		assertEquals(0, bow.func_77978_p().func_74762_e("Mode"));
		assertEquals("NanoBow : NormalMode Enable", lastMessage());
	}

	/** Job 29: a full draw and release fires one critical tech arrow from the player and pays 200. */
	@Test
	public void fullDrawFiresCriticalTechArrowAndPays() {
		ItemStack bow = hold(charged("nanobow", 40000));
		drawAndRelease(25);
		assertEquals(1, spawned(EntityTechArrow.class).size());
		EntityTechArrow arrow = spawned(EntityTechArrow.class).get(0);
		assertTrue(arrow.func_70241_g());
		assertSame(player, arrow.getThrower());
		// The lower bound of 3.0 only checks the shot went out fast, so small speed changes do not
		// break the test.
		assertTrue(arrow.field_70179_y > 3.0D);
		// 40000 - 200 = 39800.
		assertEquals(39800.0D, charge(bow), 0.0D);
	}

	/** Spread mode: a full draw fires the arrow and four more, for 250. */
	@Test
	public void spreadFullDrawFiresFiveArrows() {
		ItemStack bow = hold(charged("nanobow", 40000));
		switchModes(2);
		drawAndRelease(25);
		assertEquals(5, spawned(EntityTechArrow.class).size());
		// 40000 - 250 = 39750: one price covers all five arrows.
		assertEquals(39750.0D, charge(bow), 0.0D);
	}

	/** Rapid mode lets go by itself after six held ticks: a critical shot at the Rapid price of 100. */
	@Test
	public void rapidModeReleasesItselfAfterSixTicks() {
		ItemStack bow = hold(charged("nanobow", 40000));
		switchModes(1);
		item("nanobow").func_77659_a(world, player, EnumHand.MAIN_HAND);
		// Seven ticks cover the six held ticks and the tick on which the bow lets go.
		for (int i = 0; i < 7; i++) player.func_70071_h_();
		assertFalse(player.func_184587_cr());
		assertEquals(1, spawned(EntityTechArrow.class).size());
		assertTrue(spawned(EntityTechArrow.class).get(0).func_70241_g());
		assertEquals(39900.0D, charge(bow), 0.0D);
	}

	/** An empty bow is not drawn; too little for the mode's cost is refused; a two-tick draw fires nothing. */
	@Test
	public void emptyOrShortChargedBowFiresNothing() {
		hold(charged("nanobow", 0));
		assertEquals(EnumActionResult.FAIL, item("nanobow").func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());

		hold(charged("nanobow", 300));
		// 300 covers Normal's 200, so this refusal comes from mode 3 costing more than 300, not
		// from an empty bow.
		switchModes(3);
		assertEquals(EnumActionResult.FAIL, item("nanobow").func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());

		ItemStack bow = hold(charged("nanobow", 40000));
		// Two ticks is too short a draw; the unchanged charge shows a short draw costs nothing.
		drawAndRelease(2);
		assertTrue(spawned(EntityTechArrow.class).isEmpty());
		assertEquals(40000.0D, charge(bow), 0.0D);
	}
}
