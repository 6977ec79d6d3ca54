package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class QuantumDrillTest extends ModTestBase {

	/** A held quantum drill with that much EU, switched by ModeSwitch to the mode. */
	private ItemStack drill(double eu, int mode) {
		ItemStack drill = hold(charged("quantumdrill", eu));
		press("ModeSwitch");
		for (int i = 0; i < mode; i++) rightClick();
		release("ModeSwitch");
		return drill;
	}

	/** How many of the nine blocks x -1..1, y 64..66 at z 2 are still stone. */
	private int faceLeft() {
		int n = 0;
		for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) if (blockAt(x, y, 2) == Blocks.field_150348_b) n++;
		return n;
	}

	/** Job 24: ModeSwitch steps through the five modes and back to Normal. */
	@Test
	public void modeSwitchCyclesFiveModes() {
		// No charge: switching modes costs nothing.
		ItemStack drill = hold(charged("quantumdrill", 0));
		// ModeSwitch stays held across all five clicks.
		press("ModeSwitch");
		StringBuilder modes = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			rightClick();
			modes.append(drill.func_77978_p().func_74762_e("Mode"));
		}
		// Modes 1 to 4, then the wrap to 0: five modes.
		assertEquals("12340", modes.toString());
		assertEquals("QuantumDrill : NormalMode Enabled", lastMessage());
	}

	/** Job 24: in 3x3 mode mining the wall breaks the nine blocks of the face looked at, 200 EU each. */
	@Test
	public void threeByThreeBreaksNineBlocksOfTheFaceAndPaysPerBlock() {
		ItemStack drill = drill(100000, 2);
		wall(2);
		wall(3);
		mine(new BlockPos(0, 65, 2));
		assertEquals(0, faceLeft());
		// Stone just outside the nine, beside, above and behind, must stay.
		assertEquals(Blocks.field_150348_b, blockAt(2, 65, 2));
		assertEquals(Blocks.field_150348_b, blockAt(0, 67, 2));
		assertEquals(Blocks.field_150348_b, blockAt(0, 65, 3));
		// 9 * 200 = 1800.
		assertEquals(100000 - 9 * 200, charge(drill), 0.0);
	}

	/** An empty drill in 3x3 mode breaks only the block mined. */
	@Test
	public void emptyDrillBreaksNothingExtra() {
		// With no charge only the mined block breaks, leaving 8 of the nine.
		drill(0, 2);
		wall(2);
		mine(new BlockPos(0, 65, 2));
		assertEquals(8, faceLeft());
	}

	/** Job 24: 1x3 mode breaks the blocks above and below the one mined, not those beside it. */
	@Test
	public void oneByThreeBreaksAboveAndBelow() {
		drill(100000, 3);
		wall(2);
		mine(new BlockPos(0, 65, 2));
		// 9 less the mined block and the ones above and below leaves 6.
		assertEquals(6, faceLeft());
		assertEquals(Blocks.field_150350_a, blockAt(0, 64, 2));
		assertEquals(Blocks.field_150350_a, blockAt(0, 66, 2));
	}

	/** Job 24: tunnel mode breaks the block below the one mined, 200 EU each; bedrock or air there is left and costs nothing. */
	@Test
	public void tunnelBreaksTheBlockBelow() {
		ItemStack drill = drill(100000, 4);
		wall(2);
		wall(3);
		mine(new BlockPos(0, 65, 2));
		// 9 less the mined block and the one below leaves 7.
		assertEquals(7, faceLeft());
		assertEquals(Blocks.field_150350_a, blockAt(0, 64, 2));
		assertEquals(Blocks.field_150348_b, blockAt(0, 65, 3));
		// Two blocks paid at 200.
		assertEquals(100000 - 2 * 200, charge(drill), 0.0);

		place(Blocks.field_150357_h, 1, 64, 2);
		mine(new BlockPos(1, 65, 2));
		// Each mine pays for one block only: under the first is bedrock, under the second the air
		// left by the first, so the total rises by 2 * 200.
		mine(new BlockPos(1, 66, 2));
		assertEquals(Blocks.field_150357_h, blockAt(1, 64, 2));
		assertEquals(100000 - 4 * 200, charge(drill), 0.0);
	}

	/** Job 24: Boost turns silk touch on, so mined leaves drop themselves. */
	@Test
	public void boostTogglesSilkTouch() {
		ItemStack drill = hold(charged("quantumdrill", 100000));
		press("Boost");
		// Boost with a right-click toggles silk touch; the second press below turns it off.
		rightClick();
		release("Boost");
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, drill));
		assertEquals("QuantumDrill : SilkTouch Enabled", lastMessage());
		mine(place(Blocks.field_150362_t, 0, 65, 2));
		// The mined leaves drop as a block, which the silk touch gives.
		assertEquals(1, dropped(Blocks.field_150362_t));

		press("Boost");
		rightClick();
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, drill));
	}

	/** Job 24: a right-click on grass makes a path for 100 EU; not while ModeSwitch is held. */
	@Test
	public void rightClickTurnsGrassToPath() {
		ItemStack drill = hold(charged("quantumdrill", 1000));
		BlockPos grass = place(Blocks.field_150349_c, 0, 63, 1);
		assertEquals(EnumActionResult.SUCCESS, drill.func_77973_b().func_180614_a(player, world, grass, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		assertEquals(Blocks.field_185774_da, blockAt(0, 63, 1));
		// 1000 - 100 = 900.
		assertEquals(900, charge(drill), 0.0);

		BlockPos other = place(Blocks.field_150349_c, 1, 63, 1);
		// With ModeSwitch held the click must leave the grass as it is.
		press("ModeSwitch");
		drill.func_77973_b().func_180614_a(player, world, other, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertEquals(Blocks.field_150349_c, blockAt(1, 63, 1));
	}
}
