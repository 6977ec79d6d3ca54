/*
 * Checks the nano chainsaw's EU prices by calling its item methods directly through the
 * ModTestBase helpers and reading the stack's charge afterwards. Shearing a mob and then breaking
 * leaves draw from the same stack, so the two costs add up in sequence. The dig-speed checks use
 * fresh stacks on either side of the 80 EU threshold.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class NanoChainsawTest extends ModTestBase {

	/** Job 28: shearing a mob gives its drops for 160 EU, shearing leaves gives the leaves for 80; with too little EU nothing. */
	@Test
	public void shearingMobOrLeavesGivesDropsForEu() {
		ItemStack saw = hold(charged("nanochainsaw", 10000));
		ShearableMob sheep = spawn(new ShearableMob(world), 0.5, 64, 2.5);
		assertTrue(saw.func_77973_b().func_111207_a(saw, player, sheep, EnumHand.MAIN_HAND));
		assertTrue(sheep.sheared);
		assertEquals(1, spawned(EntityItem.class).size());
		// 10000 minus the 160 EU shearing price leaves 9840.
		assertEquals(9840, charge(saw), 0.0);

		BlockPos leaves = place(Blocks.field_150362_t, 0, 65, 2);
		saw.func_77973_b().onBlockStartBreak(saw, leaves, player);
		assertEquals(1, dropped(Blocks.field_150362_t));
		// The same stack pays again: 9840 minus 80 for the leaves gives 9760.
		assertEquals(9760, charge(saw), 0.0);

		// 159 is one EU short of the shearing price, so the refusal is tested at its exact edge
		// and the charge must stay untouched.
		ItemStack low = hold(charged("nanochainsaw", 159));
		ShearableMob other = spawn(new ShearableMob(world), 0.5, 64, 2.5);
		low.func_77973_b().func_111207_a(low, player, other, EnumHand.MAIN_HAND);
		assertFalse(other.sheared);
		assertEquals(159, charge(low), 0.0);
	}

	/** Job 28: wood is cut at 24 while 80 EU remain, at 1 without. */
	@Test
	public void cutsWoodFastWithChargeAndSlowlyWithout() {
		// 80 and 79 sit on either side of the threshold, so the speed must switch exactly when the
		// charge drops below 80.
		assertEquals(24.0F, charged("nanochainsaw", 80).func_150997_a(Blocks.field_150364_r.func_176223_P()), 0.0F);
		assertEquals(1.0F, charged("nanochainsaw", 79).func_150997_a(Blocks.field_150364_r.func_176223_P()), 0.0F);
	}
}
