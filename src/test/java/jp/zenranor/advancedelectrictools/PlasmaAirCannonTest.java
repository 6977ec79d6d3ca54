package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class PlasmaAirCannonTest extends ModTestBase {

	/** Job 36: a release after a full 20-tick charge pays 200, hurts and pushes the mobs in front (one 0.8 to the -x side), and leaves the one behind. */
	@Test
	public void fullChargeBlastDamagesAndPushesMobInFront() {
		ItemStack cannon = hold(charged("plasmaaircannon", 40000));
		EntityEnderman front = spawn(new EntityEnderman(world), 0.5D, 64.0D, 5.5D);
		EntityEnderman behind = spawn(new EntityEnderman(world), 0.5D, 64.0D, -5.5D);
		// 0.8 off the line in x and 30.5 ahead, yet it gets the same push of 10 on z as the mob in
		// front.
		EntityEnderman aside = spawn(new EntityEnderman(world), -0.3D, 64.0D, 30.5D);
		drawAndRelease(20);
		assertEquals(40000.0D - 200.0D, charge(cannon), 0.0D);
		assertTrue(front.func_110143_aJ() < 40.0F);
		assertEquals(10.0D, front.field_70179_y, 0.01D);
		assertEquals(0.0D, behind.field_70179_y, 0.0D);
		assertEquals(10.0D, aside.field_70179_y, 0.01D);
		// Two blasts; the first is at the front mob's z of 5.5.
		assertEquals(2, world.explosions.size());
		assertEquals(5.5D, world.explosions.get(0).z, 0.0D);
	}

	/** With less than 200 EU the release does nothing. */
	@Test
	public void tooLittleChargeDoesNothing() {
		// 150 is under the 200 a shot costs.
		ItemStack cannon = hold(charged("plasmaaircannon", 150));
		EntityEnderman front = spawn(new EntityEnderman(world), 0.5D, 64.0D, 5.5D);
		drawAndRelease(20);
		assertEquals(150.0D, charge(cannon), 0.0D);
		// 40 is the enderman's untouched health.
		assertEquals(40.0F, front.func_110143_aJ(), 0.0F);
		assertEquals(0.0D, front.field_70179_y, 0.0D);
		assertTrue(world.explosions.isEmpty());
	}
}
