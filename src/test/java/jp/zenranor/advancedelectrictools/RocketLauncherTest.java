package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.entities.EntityRocket;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.Explosion;

import org.junit.Test;

public class RocketLauncherTest extends ModTestBase {

	/**
	 * Looked up once per test instance; the click calls below go through this item.
	 */
	private final Item launcher = item("electricrocketlauncher");

	/** Job 34: right-click fires a rocket for 2500; the rocket explodes with power 10 where it meets a block. */
	@Test
	public void rocketFiredExplodesOnBlock() {
		ItemStack stack = hold(charged("electricrocketlauncher", 1000000));
		// The rocket meets this wall; the blast is checked to fall between z 20 and 30.
		wall(30);
		launcher.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(1000000.0D - 2500.0D, charge(stack), 0.0D);
		assertEquals(1, spawned(EntityRocket.class).size());
		// The rocket has at most 10 ticks to hit the wall and die.
		assertTrue(tickUntilDead(spawned(EntityRocket.class).get(0), 10));
		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		assertEquals(10.0F, blast.size, 0.0F);
		// The blast is credited to the player who fired.
		assertSame(player, blast.exploder);
		assertTrue(blast.z > 20.0D && blast.z < 30.0D);
	}

	/** Penetration mode: the rocket (5000) damages a mob it flies through and flies on without exploding. */
	@Test
	public void piercingRocketDamagesEntityItPassesThrough() {
		ItemStack stack = hold(charged("electricrocketlauncher", 1000000));
		// Holding ModeSwitch makes this click a switch to penetration mode, not a shot.
		press("ModeSwitch");
		launcher.func_77659_a(world, player, EnumHand.MAIN_HAND);
		release("ModeSwitch");
		assertEquals("Electric Rocket Launcher : PenetrationMode Enabled", lastMessage());
		// The mob stands at z 25, in the rocket's path.
		EntityEnderman mob = spawn(new EntityEnderman(world), 0.5D, 64.0D, 25.0D);
		launcher.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// A penetration shot costs 5,000, twice the normal 2,500.
		assertEquals(1000000.0D - 5000.0D, charge(stack), 0.0D);
		EntityRocket rocket = spawned(EntityRocket.class).get(0);
		// Six ticks carry the rocket beyond the mob at z 25.
		for (int i = 0; i < 6; i++) rocket.func_70071_h_();
		assertEquals(0.0F, mob.func_110143_aJ(), 0.0F);
		assertFalse(rocket.field_70128_L);
		// The rocket flies on past the mob instead of exploding on it.
		assertTrue(rocket.field_70161_v > 26.0D);
		assertTrue(world.explosions.isEmpty());
	}

	/** The client's right-click spawns no rocket and draws nothing: the server's shot is the only one. */
	@Test
	public void clientSideClickFiresNothing() {
		// Marks the world as the client side.
		world.field_72995_K = true;
		ItemStack stack = hold(charged("electricrocketlauncher", 1000000));
		launcher.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(spawned(EntityRocket.class).isEmpty());
		assertEquals(1000000.0D, charge(stack), 0.0D);
	}

	/** Too little charge for the mode fires nothing and costs nothing. */
	@Test
	public void tooLittleChargeFiresNothing() {
		// 2,000 EU is below the 2,500 a normal shot costs.
		ItemStack stack = hold(charged("electricrocketlauncher", 2000));
		launcher.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(spawned(EntityRocket.class).isEmpty());
		assertEquals(2000.0D, charge(stack), 0.0D);
	}
}
