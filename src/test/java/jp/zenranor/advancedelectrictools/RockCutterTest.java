package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class RockCutterTest extends ModTestBase {

	/**
	 * Job 26: starting to break leaves, which drop nothing of themselves, breaks them with the
	 * reinforced harvest: the leaves block itself is dropped, for 200 EU.
	 */
	@Test
	public void breaksTheBlockDroppingItselfAndPays() {
		ItemStack cutter = hold(charged("electricrockcutter", 10000));
		// Leaves placed at (0, 65, 2).
		BlockPos pos = place(Blocks.field_150362_t, 0, 65, 2);
		cutter.func_77973_b().onBlockStartBreak(cutter, pos, player);
		// The leaves are gone, leaving air.
		assertEquals(Blocks.field_150350_a, blockAt(0, 65, 2));
		// Exactly one leaves block drops, though leaves drop nothing of themselves.
		assertEquals(1, dropped(Blocks.field_150362_t));
		// 10,000 - 200 for the harvest.
		assertEquals(9800, charge(cutter), 0.0);
	}

	/** An empty cutter leaves the block to the normal break. */
	@Test
	public void emptyCutterBreaksNothing() {
		ItemStack cutter = hold(charged("electricrockcutter", 0));
		BlockPos pos = place(Blocks.field_150362_t, 0, 65, 2);
		// With no charge, start-break does nothing itself: the block stays and nothing drops.
		cutter.func_77973_b().onBlockStartBreak(cutter, pos, player);
		assertEquals(Blocks.field_150362_t, blockAt(0, 65, 2));
		assertEquals(0, dropped(Blocks.field_150362_t));
	}
}
