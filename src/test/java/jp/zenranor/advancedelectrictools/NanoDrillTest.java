package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class NanoDrillTest extends ModTestBase {

	/** A held nano drill with that much EU, switched by ModeSwitch to the mode. */
	private ItemStack drill(double eu, int mode) {
		ItemStack drill = hold(charged("nanodrill", eu));
		press("ModeSwitch");
		// Each right-click while ModeSwitch is held advances one mode.
		for (int i = 0; i < mode; i++) rightClick();
		release("ModeSwitch");
		return drill;
	}

	/** Job 25: tunnel mode (the fourth mode, after Normal, LowPower, 3x3) also breaks the block below, 80 EU each; not bedrock or air. */
	@Test
	public void tunnelModeBreaksTheBlockBelow() {
		ItemStack drill = drill(10000, 3);
		assertEquals("NanoDrill : TunnelHoleMode Enabled", lastMessage());
		// Walls at z 2 and z 3: the stone at z 3 shows tunnel mode does not dig deeper.
		wall(2);
		wall(3);
		mine(new BlockPos(0, 65, 2));
		assertEquals(Blocks.field_150350_a, blockAt(0, 65, 2));
		assertEquals(Blocks.field_150350_a, blockAt(0, 64, 2));
		assertEquals(Blocks.field_150348_b, blockAt(0, 65, 3));
		assertEquals(Blocks.field_150348_b, blockAt(0, 66, 2));
		assertEquals(Blocks.field_150348_b, blockAt(1, 65, 2));
		// Two blocks paid: the one mined and the one below.
		assertEquals(10000 - 2 * 80, charge(drill), 0.0);

		place(Blocks.field_150357_h, 1, 64, 2);
		mine(new BlockPos(1, 65, 2));
		// Each mine here pays for one block only: under the first is bedrock, under the second the
		// air left by the first, so the total rises by 2 * 80.
		mine(new BlockPos(1, 66, 2));
		assertEquals(Blocks.field_150357_h, blockAt(1, 64, 2));
		assertEquals(10000 - 4 * 80, charge(drill), 0.0);

		// From mode 3 one more click wraps to 0, so the drill has four modes.
		press("ModeSwitch");
		rightClick();
		assertEquals(0, drill.func_77978_p().func_74762_e("Mode"));
	}

	/** Job 25: 3x3 mode breaks the nine blocks of the face looked at. */
	@Test
	public void threeByThreeBreaksNineBlocksOfTheFace() {
		ItemStack drill = drill(10000, 2);
		wall(2);
		mine(new BlockPos(0, 65, 2));
		// The face looked at is the x-y plane at z 2, centred on the mined block.
		for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) assertEquals(Blocks.field_150350_a, blockAt(x, y, 2));
		// x 2 lies outside the 3x3 and must stay stone.
		assertEquals(Blocks.field_150348_b, blockAt(2, 65, 2));
		assertEquals(10000 - 9 * 80, charge(drill), 0.0);
	}

	/** Job 25: a right-click on grass makes a path for 100 EU; not while ModeSwitch is held. */
	@Test
	public void rightClickTurnsGrassToPath() {
		ItemStack drill = hold(charged("nanodrill", 1000));
		BlockPos grass = place(Blocks.field_150349_c, 0, 63, 1);
		assertEquals(EnumActionResult.SUCCESS, drill.func_77973_b().func_180614_a(player, world, grass, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		assertEquals(Blocks.field_185774_da, blockAt(0, 63, 1));
		// 1000 - 100 = 900.
		assertEquals(900, charge(drill), 0.0);

		BlockPos other = place(Blocks.field_150349_c, 1, 63, 1);
		// With ModeSwitch held the same click must leave the grass as it is.
		press("ModeSwitch");
		drill.func_77973_b().func_180614_a(player, world, other, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertEquals(Blocks.field_150349_c, blockAt(1, 63, 1));
	}
}
