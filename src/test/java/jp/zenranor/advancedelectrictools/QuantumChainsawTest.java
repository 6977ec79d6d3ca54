/*
 * Checks the quantum chainsaw's tree felling and shearing by driving its item methods through the
 * ModTestBase world helpers and reading charge, blocks and drops afterwards. Felling is switched
 * on first by a right-click with ModeSwitch held, and the chat message confirms the mode before
 * any block is placed. The felling test then mines one log of a column and checks which blocks
 * became air and how much EU was drawn.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class QuantumChainsawTest extends ModTestBase {

	/** Job 27: with felling on, cutting a trunk log fells the logs above it, not below or the leaves on top, 200 EU a log. */
	@Test
	public void fellingFellsTheLogsAboveAndPaysPerLog() {
		ItemStack saw = hold(charged("quantumchainsaw", 10000));
		press("ModeSwitch");
		// The click is made while ModeSwitch is held so that it switches mode; the key is let go
		// again before anything is mined.
		rightClick();
		release("ModeSwitch");
		assertEquals("QuantumChainsaw : TreeCuttingMode Enabled", lastMessage());
		// Logs fill y 64 to 68 with leaves at 69, so mining at 65 leaves one log below and four
		// logs, 65 to 68, to fell.
		for (int y = 64; y <= 68; y++) place(Blocks.field_150364_r, 0, y, 2);
		place(Blocks.field_150362_t, 0, 69, 2);
		mine(new BlockPos(0, 65, 2));
		for (int y = 65; y <= 68; y++) assertEquals(Blocks.field_150350_a, blockAt(0, y, 2));
		assertEquals(Blocks.field_150364_r, blockAt(0, 64, 2));
		assertEquals(Blocks.field_150362_t, blockAt(0, 69, 2));
		assertEquals(4, dropped(Blocks.field_150364_r));
		// Four logs at 200 EU each: 10000 - 800 = 9200.
		assertEquals(10000 - 4 * 200, charge(saw), 0.0);
	}

	/** Job 27: shearing a shearable mob drops what it gives for 400 EU; with less nothing is sheared. */
	@Test
	public void shearingAMobGivesItsDropsForEu() {
		ItemStack saw = hold(charged("quantumchainsaw", 10000));
		ShearableMob sheep = spawn(new ShearableMob(world), 0.5, 64, 2.5);
		assertTrue(saw.func_77973_b().func_111207_a(saw, player, sheep, EnumHand.MAIN_HAND));
		assertTrue(sheep.sheared);
		assertEquals(1, spawned(EntityItem.class).size());
		// The single drop is compared by item, so the test checks what the mob gives and not only
		// that something dropped.
		assertEquals(Items.field_151007_F, spawned(EntityItem.class).get(0).func_92059_d().func_77973_b());
		// 10000 minus the 400 EU shearing price gives 9600.
		assertEquals(9600, charge(saw), 0.0);

		// 399 is one EU below the shearing price, so nothing may be sheared and the charge must
		// stay at 399.
		ItemStack low = hold(charged("quantumchainsaw", 399));
		ShearableMob other = spawn(new ShearableMob(world), 0.5, 64, 2.5);
		low.func_77973_b().func_111207_a(low, player, other, EnumHand.MAIN_HAND);
		assertFalse(other.sheared);
		assertEquals(399, charge(low), 0.0);
	}
}
