/*
 * Tests the Vajra's three behaviours. ModeSwitch held during a right-click flips an NBT SilkTouch
 * flag together with a Silk Touch enchantment level. Using the item on a block breaks and drops
 * the block for 1,000 EU. Mining speed jumps once 1,000 EU remain. Each test builds charged stacks
 * and then reads back NBT, enchantment level, drops, block state and remaining charge.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class VajraTest extends ModTestBase {

	private EnumActionResult useOn(ItemStack vajra, BlockPos pos) {
		// Calls the item's block-use method for the main hand against the north face, with the hit
		// point at x 0.5, y 0.5, z 0.0 on that face.
		return vajra.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
	}

	/** Job 23: ModeSwitch turns silk touch on, so leaves drop themselves, and off again. */
	@Test
	public void modeSwitchTogglesSilkTouch() {
		ItemStack vajra = hold(charged("vajra", 100000));
		press("ModeSwitch");
		rightClick();
		assertTrue(vajra.func_77978_p().func_74767_n("SilkTouch"));
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, vajra));
		assertEquals("Vajra : SilkTouch Enabled", lastMessage());
		release("ModeSwitch");
		// ModeSwitch is released before this use, so the block use runs with the key up.
		useOn(vajra, place(Blocks.field_150362_t, 0, 64, 2));
		// Exactly one leaves block drops, which is what silk touch gives.
		assertEquals(1, dropped(Blocks.field_150362_t));

		press("ModeSwitch");
		rightClick();
		// A second ModeSwitch right-click clears the flag and takes the enchantment level back to
		// 0.
		assertFalse(vajra.func_77978_p().func_74767_n("SilkTouch"));
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, vajra));
	}

	/** Job 23: a right-click on a block breaks it for 1,000 and drops it; with 999 EU the block stays. */
	@Test
	public void rightClickBreaksBlockFor1000() {
		ItemStack vajra = hold(charged("vajra", 100000));
		assertEquals(EnumActionResult.SUCCESS, useOn(vajra, place(Blocks.field_150348_b, 0, 64, 2)));
		assertEquals(Blocks.field_150350_a, blockAt(0, 64, 2));
		assertEquals(1, dropped(Blocks.field_150348_b));
		// One break costs 1,000, so 100,000 - 1,000 = 99,000 is left.
		assertEquals(99000, charge(vajra), 0.0);

		// This stack is one EU short of the 1,000 cost, so neither the block nor the charge may
		// change.
		ItemStack low = hold(charged("vajra", 999));
		assertNotEquals(EnumActionResult.SUCCESS, useOn(low, place(Blocks.field_150348_b, 0, 64, 3)));
		assertEquals(Blocks.field_150348_b, blockAt(0, 64, 3));
		assertEquals(999, charge(low), 0.0);
	}

	/** Job 23: mining speed is high while 1,000 EU remain and 1 without. */
	@Test
	public void miningSpeedHighWithChargeAndOneWithout() {
		ItemStack vajra = charged("vajra", 1000);
		assertEquals(16384.0F, vajra.func_150997_a(Blocks.field_150348_b.func_176223_P()), 0.0F);
		// The limit is inclusive: 1,000 EU gives 16384, and 999 falls back to 1.
		assertEquals(1.0F, charged("vajra", 999).func_150997_a(Blocks.field_150348_b.func_176223_P()), 0.0F);
	}
}
