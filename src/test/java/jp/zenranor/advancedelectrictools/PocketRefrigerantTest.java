package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class PocketRefrigerantTest extends ModTestBase {

	/** Job 20: on the 10-tick clock a burning holder is put out and given fire resistance for 20 EU. */
	@Test
	public void burningHolderIsPutOut() {
		ItemStack refrigerant = hold(charged("pocketrefrigerant", 100));
		player.func_70015_d(5);
		// Tick 9 is off the 10-tick clock, so nothing is done and nothing paid.
		world.totalWorldTime = 9;
		inventoryTick(refrigerant);
		assertTrue(player.func_70027_ad());
		assertEquals(100, charge(refrigerant), 0.0);

		// Tick 10 is on the clock.
		world.totalWorldTime = 10;
		inventoryTick(refrigerant);
		assertFalse(player.func_70027_ad());
		assertNotNull(player.func_70660_b(MobEffects.field_76426_n));
		// 100 - 20 = 80.
		assertEquals(80, charge(refrigerant), 0.0);
	}

	/** Job 20: below 20 EU the holder keeps burning. */
	@Test
	public void lowChargeLeavesHolderBurning() {
		// 19 is one under the 20 price.
		ItemStack refrigerant = hold(charged("pocketrefrigerant", 19));
		player.func_70015_d(5);
		world.totalWorldTime = 10;
		inventoryTick(refrigerant);
		assertTrue(player.func_70027_ad());
		assertEquals(19, charge(refrigerant), 0.0);
	}
}
