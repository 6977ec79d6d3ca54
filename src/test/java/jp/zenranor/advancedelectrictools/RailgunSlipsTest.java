package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.Test;

/** Issue 11: the railgun slips of the Tesla Staff, the Agito Mk.2 and the reinforced ring, and the saber's sweeping bonus. */
public class RailgunSlipsTest extends ModTestBase {

	/**
	 * Uses the stack's item from the main hand; the stack must already be held.
	 */
	private void rightClick(ItemStack stack) {
		stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	/** The Agito Mk.2 in the hand, switched to railgun mode (1). */
	private ItemStack agitoRailgun() {
		// 1,000,000 EU covers every shot cost in this class.
		ItemStack agito = hold(charged("agitomk2", 1000000.0D));
		// Holding ModeSwitch makes this one click a mode change to 1 rather than a shot.
		press("ModeSwitch");
		rightClick(agito);
		// Released, so later clicks fire.
		release("ModeSwitch");
		return agito;
	}

	/** Jobs 12, 21, 40: a shot at the empty sky (no block, no entity in range) spends the EU and neither throws nor explodes. */
	@Test
	public void skyShotsSpendEuAndDoNotThrow() {
		// Shot costs: staff 200,000, Agito railgun 2,000, ring 2,500.
		ItemStack staff = hold(charged("teslastaff", 1000000.0D));
		rightClick(staff);
		assertEquals(1000000.0D - 200000, charge(staff), 0.0D);
		ItemStack agito = agitoRailgun();
		rightClick(agito);
		assertEquals(1000000.0D - 2000, charge(agito), 0.0D);
		ItemStack ring = hold(charged("rf_quantumring", 1000000.0D));
		rightClick(ring);
		assertEquals(1000000.0D - 2500, charge(ring), 0.0D);
		// No shot at empty sky may record an explosion or add to field_73007_j, where the ring
		// test finds its bolts.
		assertTrue(world.explosions.isEmpty());
		assertTrue(world.field_73007_j.isEmpty());
	}

	/** Job 21: the Agito Mk.2 railgun at an end crystal destroys it rather than throwing. */
	@Test
	public void agitoRailgunDestroysAnEndCrystal() {
		ItemStack agito = agitoRailgun();
		// The crystal sits 20 blocks out along z and one block up.
		EntityEnderCrystal crystal = spawn(new EntityEnderCrystal(world), 0.5D, 65.0D, 20.0D);
		rightClick(agito);
		assertTrue(crystal.field_70128_L);
		assertEquals(1000000.0D - 2000, charge(agito), 0.0D);
	}

	/** Job 10: Sweeping Edge I adds half the saber's hit (61.5 becomes 61.5 + 30.25) to the piercing damage. */
	@Test
	public void saberSweepingEdgeAddsDamage() throws Exception {
		assertEquals(61.5F, saberHit(false), 0.0F);
		assertEquals(91.75F, saberHit(true), 0.0F);
	}

	/** The piercing damage one saber hit deals to a mob with a deep absorption pool, with the 10% pierce roll made to pass. */
	private float saberHit(boolean sweeping) throws Exception {
		ItemStack saber = hold(charged("quantumsaber", 1000000.0D));
		if (sweeping) saber.func_77966_a(Enchantments.field_191530_r, 1);
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		// A 500-point absorption pool takes the whole hit, so the damage is read as what the pool
		// lost.
		mob.func_110149_m(500.0F);
		// Item's static Random is reached by reflection so the pierce roll can be made to pass.
		Field f = Item.class.getDeclaredField("field_77697_d");
		f.setAccessible(true);
		// Finds the first seed whose first nextFloat() is at least 0.9, the top tenth of the
		// range.
		long seed = 0;
		while (new Random(seed).nextFloat() < 0.9F) seed++;
		((Random) f.get(null)).setSeed(seed);
		saber.func_77973_b().func_77644_a(saber, mob, player);
		// Damage dealt is the absorption the hit used up.
		return 500.0F - mob.func_110139_bj();
	}
}
