package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.item.ItemStack;

import org.junit.Test;

public class ForceFieldGeneratorTest extends ModTestBase {

	private static boolean on(ItemStack generator) {
		// The on state lives in the stack's NBT under "AutoSupplement".
		return generator.func_77978_p().func_74767_n("AutoSupplement");
	}

	/** Job 16: right-click turns the field on; each tick adds 0.5 absorption for 100 EU, up to 10. */
	@Test
	public void fieldRaisesAbsorption() {
		ItemStack generator = hold(charged("electricforcefieldgenerator", 1000));
		rightClick();
		assertTrue(on(generator));
		assertEquals("Force Field : Enabled", lastMessage());

		inventoryTick(generator);
		assertEquals(0.5F, player.func_110139_bj(), 0.0F);
		assertEquals(900, charge(generator), 0.0);

		// At the 10 cap the tick adds nothing and takes nothing, so the charge stays 900.
		player.func_110149_m(10.0F);
		inventoryTick(generator);
		assertEquals(10.0F, player.func_110139_bj(), 0.0F);
		assertEquals(900, charge(generator), 0.0);
	}

	/** Job 16: the field turns itself off below 100 EU and can't be turned on again until recharged. */
	@Test
	public void fieldTurnsOffBelowHundred() {
		ItemStack generator = hold(charged("electricforcefieldgenerator", 150));
		rightClick();
		// One tick leaves 150 - 100 = 50, below 100, so the field turns off within that same tick.
		inventoryTick(generator);
		assertEquals(0.5F, player.func_110139_bj(), 0.0F);
		assertEquals(50, charge(generator), 0.0);
		assertFalse(on(generator));

		// With 50 EU the right-click must not turn the field back on, and the next tick adds
		// nothing.
		rightClick();
		assertFalse(on(generator));
		inventoryTick(generator);
		assertEquals(0.5F, player.func_110139_bj(), 0.0F);
	}
}
