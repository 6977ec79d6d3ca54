package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class QuantumBowTest extends ModTestBase {

	/** Right-clicks with ModeSwitch held that many times. */
	private void switchModes(int times) {
		press("ModeSwitch");
		for (int i = 0; i < times; i++) item("quantumbow").func_77659_a(world, player, EnumHand.MAIN_HAND);
		release("ModeSwitch");
	}

	/** Job 30: ModeSwitch steps through the ten modes and wraps from Teleport to Normal. */
	@Test
	public void modeSwitchCyclesTenModes() {
		ItemStack bow = hold(charged("quantumbow", 1000000));
		// Six clicks from Normal land on mode 6, Lighting.
		switchModes(6);
		assertEquals(6, bow.func_77978_p().func_74762_e("Mode"));
		assertEquals("QuantumBow : LightingMode Enabled", lastMessage());
		// Three more land on 9, Teleport; one more wraps to 0, so there are ten modes.
		switchModes(3);
		assertEquals("QuantumBow : TeleportMode Enabled", lastMessage());
		switchModes(1);
		assertEquals(0, bow.func_77978_p().func_74762_e("Mode"));
		assertFalse(player.func_184587_cr());
	}

	/** Job 30: a full draw in Normal mode fires one critical tech arrow and pays 450. */
	@Test
	public void fullDrawFiresCriticalTechArrowAndPays() {
		ItemStack bow = hold(charged("quantumbow", 1000000));
		drawAndRelease(20);
		assertEquals(1, spawned(EntityTechArrow.class).size());
		assertTrue(spawned(EntityTechArrow.class).get(0).func_70241_g());
		// A full draw here is 20 ticks, five fewer than the nano bow's 25.
		assertEquals(1000000.0D - 450.0D, charge(bow), 0.0D);
	}

	/** Spread with Boost held lets go by itself after two ticks: the arrow and a volley of 14, at three times 600. */
	@Test
	public void boostedSpreadReleasesItselfIntoVolley() {
		ItemStack bow = hold(charged("quantumbow", 1000000));
		switchModes(2);
		// Boost is held while drawing.
		press("Boost");
		item("quantumbow").func_77659_a(world, player, EnumHand.MAIN_HAND);
		// Three ticks: two held ticks, then the tick on which the bow lets go.
		for (int i = 0; i < 3; i++) player.func_70071_h_();
		assertFalse(player.func_184587_cr());
		assertEquals(15, spawned(EntityTechArrow.class).size());
		// 15 arrows are the arrow plus a volley of 14; the price is 3 * 600 = 1800.
		assertEquals(1000000.0D - 1800.0D, charge(bow), 0.0D);
	}

	/** Rapid mode lets go by itself after three held ticks: a critical shot at the Rapid price of 200. */
	@Test
	public void rapidModeReleasesItselfAtFullDraw() {
		ItemStack bow = hold(charged("quantumbow", 1000000));
		switchModes(1);
		item("quantumbow").func_77659_a(world, player, EnumHand.MAIN_HAND);
		// Four ticks: three held ticks, then the release.
		for (int i = 0; i < 4; i++) player.func_70071_h_();
		assertFalse(player.func_184587_cr());
		assertTrue(spawned(EntityTechArrow.class).get(0).func_70241_g());
		assertEquals(1000000.0D - 200.0D, charge(bow), 0.0D);
	}

	/** Lighting mode: the fully drawn arrow calls five to nine bolts down where it lands, for 4000. */
	@Test
	public void lightingArrowCallsBoltsWhereItLands() {
		ItemStack bow = hold(charged("quantumbow", 1000000));
		// The wall at z 12 gives the arrow something to land on.
		wall(12);
		switchModes(6);
		drawAndRelease(20);
		assertEquals(1000000.0D - 4000.0D, charge(bow), 0.0D);
		// The arrow must land and die within 10 ticks for the bolts to come.
		assertTrue(tickUntilDead(spawned(EntityTechArrow.class).get(0), 10));
		// The bolt count is random, so only the range 5 to 9 is checked.
		assertTrue(world.field_73007_j.size() >= 5 && world.field_73007_j.size() <= 9);
	}

	/** Spread mode: the pull a mob holding the bow shows is read without taking the mob for a player. */
	@Test
	public void pullOfBowHeldByMobIsZero() {
		ItemStack bow = hold(charged("quantumbow", 1000000));
		switchModes(2);
		// Spread mode is set first because the pull read here depends on the mode; a mob holder
		// must read 0, not be treated as a player.
		assertEquals(0.0F, item("quantumbow").func_185045_a(new ResourceLocation("pull")).func_185085_a(bow, world, mob(0.5, 64, 3)), 0.0F);
	}

	/** An empty bow is not drawn, and a one-tick draw fires nothing and costs nothing. */
	@Test
	public void emptyBowOrShortDrawFiresNothing() {
		hold(charged("quantumbow", 0));
		assertEquals(EnumActionResult.FAIL, item("quantumbow").func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());

		ItemStack bow = hold(charged("quantumbow", 1000000));
		// One tick is too short; the unchanged charge shows nothing was paid.
		drawAndRelease(1);
		assertTrue(spawned(EntityTechArrow.class).isEmpty());
		assertEquals(1000000.0D, charge(bow), 0.0D);
	}
}
