package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.Explosion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.Test;

public class TechArrowTest extends ModTestBase {

	/** A tech arrow the player shoots straight ahead at one block a tick, dealing 2 a hit. */
	private EntityTechArrow shoot() {
		EntityTechArrow arrow = new EntityTechArrow(world, player);
		arrow.setThrower(player);
		arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.0F, 0.0F);
		arrow.func_70239_b(2.0D);
		world.func_72838_d(arrow);
		return arrow;
	}

	/** Job 33: a hit deals the arrow's damage and then its penetration damage, and slows the target. */
	@Test
	public void hitSlowsAndDealsPenetrationDamage() {
		EntityEndermite mite = spawn(new EntityEndermite(world), 0.5D, 65.3D, 3.5D);
		EntityTechArrow arrow = shoot();
		arrow.setPenetration(true);
		arrow.setPenetrationDamage(3.0F);
		// At one block a tick the mite three blocks ahead is reached well inside the ten ticks
		// allowed.
		assertTrue(tickUntilDead(arrow, 10));
		// An endermite starts at 8 health, so 2 from the arrow and 3 from penetration leave 3; a
		// kill would hide either amount.
		assertEquals(8.0F - 2.0F - 3.0F, mite.func_110143_aJ(), 0.001F);
		PotionEffect slowness = mite.func_70660_b(MobEffects.field_76421_d);
		// Amplifier 10 and 200 ticks, which is 10 seconds at 20 ticks a second.
		assertEquals(10, slowness.func_76458_c());
		assertEquals(200, slowness.func_76459_b());
	}

	/** An explosive arrow explodes with its power where it lands on a block. */
	@Test
	public void explosiveArrowExplodesOnImpact() {
		wall(6);
		EntityTechArrow arrow = shoot();
		arrow.setExplosive(true);
		arrow.setExplosionPower(4.0F);
		assertTrue(tickUntilDead(arrow, 10));
		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		assertEquals(4.0F, blast.size, 0.0F);
		// No exploder, so the blast is credited to neither the arrow nor the shooter.
		assertNull(blast.exploder);
		// With the wall at z 6 the blast must fall short of it but past 4.5, within the last
		// one-block step of flight.
		assertTrue(blast.z > 4.5D && blast.z < 6.0D);
	}

	/** An extinguishing arrow puts out a burning mob it hits. */
	@Test
	public void extinguishingArrowPutsOutBurningMob() {
		EntityEndermite mite = spawn(new EntityEndermite(world), 0.5D, 65.3D, 3.5D);
		mite.func_70015_d(5);
		EntityTechArrow wet = shoot();
		wet.setExtinguishing(true);
		assertTrue(tickUntilDead(wet, 10));
		assertFalse(mite.func_70027_ad());
	}

	/** A water-resistant arrow keeps its speed through water. */
	@Test
	public void waterResistantArrowKeepsItsSpeedInWater() {
		// Water from z 0 to 12 and y 63 to 67 covers the arrow's whole five-tick path.
		for (int z = 0; z <= 12; z++) for (int y = 63; y <= 67; y++) place(Blocks.field_150358_i, 0, y, z);
		EntityTechArrow arrow = shoot();
		arrow.setAntiWater(true);
		// Plain ticks rather than tickUntilDead, because the arrow must still be flying when its
		// speed is read.
		for (int i = 0; i < 5; i++) arrow.func_70071_h_();
		// The z speed must stay within 0.001 of the starting 1.0 after five ticks in water.
		assertEquals(1.0D, arrow.field_70179_y, 0.001D);
	}

	/** A teleport arrow whose teleport another handler cancels leaves the player where they stand. */
	@Test
	public void cancelledTeleportLeavesThePlayer() {
		final EntityPlayer shooter = player;
		// This handler is never unregistered, so it keeps cancelling teleports of this player
		// object in any later test.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void cancel(EnderTeleportEvent event) { if (event.getEntityLiving() == shooter) event.setCanceled(true); }
		});
		wall(6);
		EntityTechArrow arrow = shoot();
		arrow.setTeleport(true);
		assertTrue(tickUntilDead(arrow, 10));
		// 0.5 is where the player started.
		assertEquals(0.5D, player.field_70161_v, 0.0D);
	}
}
