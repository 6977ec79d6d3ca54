package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;

import org.junit.Test;

public class ElectricFishingRodTest extends ModTestBase {

	/** Job 19: right-click casts a hook for free, Lure and Luck of the Sea each 2 above the rod's; again reels it in for 50 EU. */
	@Test
	public void castThenReelIn() {
		ItemStack rod = hold(charged("electricfishingrod", 100));
		// With Lure 3 on the rod, the hook gets lure 5 and luck 2 over the rod's Luck of the Sea
		// of 0.
		rod.func_77966_a(Enchantments.field_151369_A, 3);
		rightClick();
		List<EntityFishHook> hooks = spawned(EntityFishHook.class);
		assertEquals(1, hooks.size());
		assertSame(hooks.get(0), player.field_71104_cf);
		assertEquals(5, hooks.get(0).lureSpeed);
		assertEquals(2, hooks.get(0).luck);
		assertEquals(100, charge(rod), 0.0);

		// The second click kills the hook, clears the player's hook and takes 50 EU.
		rightClick();
		assertTrue(hooks.get(0).field_70128_L);
		assertNull(player.field_71104_cf);
		assertEquals(50, charge(rod), 0.0);
	}

	/** Job 19: below 50 EU the rod refuses to cast. */
	@Test
	public void refusesBelowFifty() {
		// 49 is one short of the 50 needed to reel in, so the cast is refused even though casting
		// itself costs nothing.
		hold(charged("electricfishingrod", 49));
		assertEquals(EnumActionResult.FAIL, rightClick().func_188397_a());
		assertTrue(spawned(EntityFishHook.class).isEmpty());
	}
}
