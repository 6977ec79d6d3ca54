package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.entities.EntityTechArrow;

import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class FireExtinguishingBowTest extends ModTestBase {

	/** Right-clicks with ModeSwitch held that many times. */
	private void switchModes(int times) {
		press("ModeSwitch");
		for (int i = 0; i < times; i++) item("fireextinguishingbow").func_77659_a(world, player, EnumHand.MAIN_HAND);
		release("ModeSwitch");
	}

	/** Job 31: a full draw in Extinguishing mode fires an arrow that puts out the fire within 12 blocks of where it lands, for 200. */
	@Test
	public void extinguishingArrowPutsOutFireAroundImpact() {
		ItemStack bow = hold(charged("fireextinguishingbow", 40000));
		switchModes(2);
		assertEquals("Fire Extinguishing Bow : ExtinguishingMode Enable", lastMessage());
		// The wall at z 12 gives the arrow a place to land ahead of the player.
		wall(12);
		// near is about 9 blocks from the wall and far about 14, one on each side of the 12-block
		// radius.
		BlockPos near = new BlockPos(0, 64, 3), far = new BlockPos(0, 64, -2);
		world.func_175656_a(near, Blocks.field_150480_ab.func_176223_P());
		world.func_175656_a(far, Blocks.field_150480_ab.func_176223_P());

		// 30 ticks is a full draw.
		drawAndRelease(30);
		assertEquals(40000.0D - 200.0D, charge(bow), 0.0D);
		assertEquals(1, spawned(EntityTechArrow.class).size());
		// The arrow has to land and die within 10 ticks, or the fire checks below would run before
		// any impact.
		assertTrue(tickUntilDead(spawned(EntityTechArrow.class).get(0), 10));
		assertTrue(world.func_175623_d(near));
		assertSame(Blocks.field_150480_ab, world.func_180495_p(far).func_177230_c());
	}

	/** Job 31: a full draw in Teleport mode fires an arrow that takes the player to where it lands, for 500. */
	@Test
	public void teleportArrowMovesPlayerToImpact() {
		ItemStack bow = hold(charged("fireextinguishingbow", 40000));
		switchModes(4);
		assertEquals("Fire Extinguishing Bow : TeleportMode Enable", lastMessage());
		wall(12);
		// The teleport has to clear this fall distance.
		player.field_70143_R = 4.0F;
		drawAndRelease(30);
		assertEquals(40000.0D - 500.0D, charge(bow), 0.0D);
		assertTrue(tickUntilDead(spawned(EntityTechArrow.class).get(0), 10));
		// The player ends up in front of the wall at z 12, between z 5 and 12.
		assertTrue("player at z " + player.field_70161_v, player.field_70161_v > 5.0D && player.field_70161_v < 12.0D);
		assertEquals(0.0F, player.field_70143_R, 0.0F);
	}

	/** Normal mode: Power I adds its flat bonus once, then the level multiplier: a weak draw's arrow does (10 + 1) * 1.5. */
	@Test
	public void powerBonusIsAppliedOnce() {
		hold(charged("fireextinguishingbow", 40000)).func_77966_a(Enchantments.field_185309_u, 1);
		drawAndRelease(10);
		assertEquals(16.5D, spawned(EntityTechArrow.class).get(0).func_70242_d(), 1e-9);
	}

	/** Extinguishing mode: the pull a mob holding the bow shows is read without taking the mob for a player. */
	@Test
	public void pullOfBowHeldByMobIsZero() {
		ItemStack bow = hold(charged("fireextinguishingbow", 40000));
		switchModes(2);
		// The "pull" property read with a mob as holder has to give 0 and not fail.
		assertEquals(0.0F, item("fireextinguishingbow").func_185045_a(new ResourceLocation("pull")).func_185085_a(bow, world, mob(0.5, 64, 3)), 0.0F);
	}

	/** An empty bow is not drawn. */
	@Test
	public void emptyBowIsRefused() {
		hold(charged("fireextinguishingbow", 0));
		assertEquals(EnumActionResult.FAIL, item("fireextinguishingbow").func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		// A refused use must not leave the player drawing.
		assertFalse(player.func_184587_cr());
	}
}
