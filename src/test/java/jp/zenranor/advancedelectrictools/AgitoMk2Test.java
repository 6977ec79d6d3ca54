package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import jp.zenranor.advancedelectrictools.Util.AETS_Config;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;

import org.junit.Test;

public class AgitoMk2Test extends ModTestBase {

	/** A held Agito Mk.2 with that much EU, switched by ModeSwitch to the mode. */
	private ItemStack agito(double eu, int mode) {
		ItemStack agito = hold(charged("agitomk2", eu));
		press("ModeSwitch");
		// Each right-click with ModeSwitch held advances the mode by one. From a fresh stack's
		// mode 0, mode n takes n clicks.
		for (int i = 0; i < mode; i++) rightClick();
		release("ModeSwitch");
		return agito;
	}

	/** The disassembler with vein mining turned on by Alt and Boost. */
	private ItemStack veinDisassembler(double eu) {
		// Mode 2 is the disassembler, per the cycle checked below.
		ItemStack agito = agito(eu, 2);
		press("Alt");
		press("Boost");
		rightClick();
		release("Alt");
		release("Boost");
		// Checking the message here makes a key-setup failure show up before any mining assertion.
		assertEquals("AGITO Mk.2 : Vein Mining Mode Enabled", lastMessage());
		return agito;
	}

	/**
	 * Uses the item on the block's north face, as a right-click on that block would.
	 */
	private EnumActionResult useOn(ItemStack agito, BlockPos pos) {
		return agito.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
	}

	/** A column of iron ore at x 0, z 2 from y 65 up. */
	private void ironColumn(int height) {
		for (int y = 65; y < 65 + height; y++) place(Blocks.field_150366_p, 0, y, 2);
	}

	/**
	 * Counts iron ore at x 0, z 2 over y 60 to 79, which covers every column built in these tests.
	 */
	private int ironLeft() {
		int n = 0;
		for (int y = 60; y < 80; y++) if (blockAt(0, y, 2) == Blocks.field_150366_p) n++;
		return n;
	}

	/** Job 21: ModeSwitch cycles blade, railgun, disassembler; only the disassembler carries Fortune (X, or V once Boost has toggled silk touch). */
	@Test
	public void modeSwitchCyclesModesAndSetsMiningEnchantments() {
		ItemStack agito = hold(charged("agitomk2", 0));
		press("ModeSwitch");
		int[] modes = new int[3];
		int[] fortune = new int[3];
		for (int i = 0; i < 3; i++) {
			rightClick();
			// Records mode and Fortune after each click to check the cycle 1, 2, 0 and that only
			// mode 2 carries Fortune X.
			modes[i] = agito.func_77978_p().func_74762_e("Mode");
			fortune[i] = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, agito);
			if (i == 1) assertEquals("AGITO Mk.2 : Atomic Disassembler Enabled", lastMessage());
		}
		assertEquals("[1, 2, 0]", java.util.Arrays.toString(modes));
		assertEquals("[0, 10, 0]", java.util.Arrays.toString(fortune));
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, agito));

		// Boost toggles silk touch on and off (Fortune V); leaving the disassembler drops Fortune at any level.
		rightClick();
		rightClick();
		release("ModeSwitch");
		press("Boost");
		// The first Boost click in the disassembler turns silk touch on.
		rightClick();
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, agito));
		// The second Boost click turns silk touch off again, yet Fortune stays at V, not X.
		rightClick();
		release("Boost");
		assertEquals(5, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, agito));
		press("ModeSwitch");
		// Leaving mode 2 clears both Fortune and silk touch.
		rightClick();
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, agito));
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, agito));
	}

	/** Job 21: the railgun pays 2,000 and kills the mob looked at, or on a miss blasts the block looked at. */
	@Test
	public void railgunShootsEntityOrExplodesAtBlock() {
		ItemStack agito = agito(10000, 1);
		// Taking one 2,000 shot from 10,000 leaves 8,000. A hit on an entity means no explosion.
		EntityMob mob = mob(0.5, 64, 8.5);
		rightClick();
		assertEquals(0.0F, mob.func_110143_aJ(), 0.0F);
		assertTrue(world.explosions.isEmpty());
		assertEquals(8000, charge(agito), 0.0);

		// With the mob dead, the shot misses. It blasts at y 66 above this stone, at size 9, for
		// another 2,000.
		place(Blocks.field_150348_b, 0, 65, 30);
		rightClick();
		Explosion blast = world.explosions.get(0);
		assertEquals(new BlockPos(0, 66, 30), new BlockPos(blast.x, blast.y, blast.z));
		assertEquals(9.0F, blast.size, 0.0F);
		assertEquals(6000, charge(agito), 0.0);
	}

	/** The railgun with less than 2,000 EU neither hurts nor blasts. */
	@Test
	public void railgunWithTooLittleEuDoesNothing() {
		ItemStack agito = agito(1999, 1);
		EntityMob mob = mob(0.5, 64, 8.5);
		rightClick();
		assertEquals(20.0F, mob.func_110143_aJ(), 0.0F);
		assertTrue(world.explosions.isEmpty());
		assertEquals(1999, charge(agito), 0.0);
	}

	/** Job 21: in disassembler mode a right-click on a block breaks it for 500 and drops it; bedrock too, but not at y 0. */
	@Test
	public void disassemblerRightClickBreaksBlockAndDropsIt() {
		ItemStack agito = agito(10000, 2);
		// Each break costs 500: 10,000 becomes 9,500, then 9,000 after the bedrock at y 64. The
		// bedrock at y 0 stays and costs nothing.
		BlockPos pos = place(Blocks.field_150348_b, 0, 64, 2);
		assertEquals(EnumActionResult.SUCCESS, useOn(agito, pos));
		assertEquals(Blocks.field_150350_a, blockAt(0, 64, 2));
		assertEquals(1, dropped(Blocks.field_150348_b));
		assertEquals(9500, charge(agito), 0.0);

		assertEquals(EnumActionResult.SUCCESS, useOn(agito, place(Blocks.field_150357_h, 0, 64, 2)));
		assertEquals(1, dropped(Blocks.field_150357_h));
		useOn(agito, place(Blocks.field_150357_h, 0, 0, 2));
		assertEquals(Blocks.field_150357_h, blockAt(0, 0, 2));
		assertEquals(9000, charge(agito), 0.0);
	}

	/** Job 21: vein mining breaks the connected iron ore, not the stone, gold ore or a separate iron ore, for 500 a block. */
	@Test
	public void veinMiningBreaksTheConnectedOreOnly() {
		ItemStack agito = veinDisassembler(100000);
		// Iron sits at y 65 to 67. The ore at x 1, y 67 touches the column, the stone and the
		// other ore touch its base, and the ore at y 69 is cut off by air at y 68.
		ironColumn(3);
		place(Blocks.field_150366_p, 1, 67, 2);
		place(Blocks.field_150348_b, -1, 65, 2);
		place(Blocks.field_150352_o, 0, 65, 3);
		place(Blocks.field_150366_p, 0, 69, 2);
		mine(new BlockPos(0, 65, 2));
		// Only the separate ore at y 69 remains. Four iron ores drop: the three in the column plus
		// the neighbour.
		assertEquals(1, ironLeft());
		assertEquals(Blocks.field_150350_a, blockAt(1, 67, 2));
		assertEquals(Blocks.field_150348_b, blockAt(-1, 65, 2));
		assertEquals(Blocks.field_150352_o, blockAt(0, 65, 3));
		assertEquals(4, dropped(Blocks.field_150366_p));
		assertEquals(100000 - 4 * 500, charge(agito), 0.0);
	}

	/** Job 21: ores give their gem or dust, more with the disassembler's Fortune X, the ore with silk touch; a vein takes lit and unlit redstone ore. */
	@Test
	public void disassemblerMinesOresWithFortuneSilkTouchAndVein() {
		// A fixed seed keeps the Fortune drop counts the same on every run.
		world.field_73012_v = new Random(1);
		ItemStack agito = veinDisassembler(100000);
		// The middle block is the other of the two redstone ore blocks, so the vein has to join
		// lit and unlit ore.
		for (int y = 65; y < 68; y++) place(y == 66 ? Blocks.field_150439_ay : Blocks.field_150450_ax, 0, y, 2);
		mine(new BlockPos(0, 65, 2));
		assertEquals(Blocks.field_150350_a, blockAt(0, 67, 2));
		// Three ores under Fortune X give at least 12 dust, and none drop as ore blocks.
		assertTrue(dropped(Items.field_151137_ax) >= 12);
		assertEquals(0, dropped(Blocks.field_150450_ax) + dropped(Blocks.field_150439_ay));

		useOn(agito, place(Blocks.field_150482_ag, 0, 64, 2));
		// Fortune gives more than one gem. After Boost turns silk touch on, the next ore drops as
		// itself.
		assertTrue(dropped(Items.field_151045_i) > 1);
		press("Boost");
		rightClick();
		release("Boost");
		useOn(agito, place(Blocks.field_150482_ag, 0, 64, 2));
		assertEquals(1, dropped(Blocks.field_150482_ag));
	}

	/** With less than 500 EU the disassembler breaks nothing by right-click and no vein block. */
	@Test
	public void disassemblerWithTooLittleEuBreaksNothing() {
		// 499 is one short of the 500 a single break costs.
		ItemStack agito = veinDisassembler(499);
		BlockPos stone = place(Blocks.field_150348_b, 0, 64, 2);
		assertNotEquals(EnumActionResult.SUCCESS, useOn(agito, stone));
		assertEquals(Blocks.field_150348_b, blockAt(0, 64, 2));

		ironColumn(3);
		// Calls the break hook directly instead of mining. With too little charge, no block of the
		// column goes.
		agito.func_77973_b().onBlockStartBreak(agito, new BlockPos(0, 65, 2), player);
		assertEquals(3, ironLeft());
		assertEquals(0, dropped(Blocks.field_150366_p));
	}

	/** Job 3: AGITO_DisassemblerMiningCount caps the blocks one vein break takes, the mined block included. */
	@Test
	public void veinMiningStopsAtTheConfiguredCount() {
		// The config value is a static shared by all tests, so it is saved here and restored in
		// finally even when an assertion fails.
		int count = AETS_Config.itemParameters.AGITO_DisassemblerMiningCount;
		AETS_Config.itemParameters.AGITO_DisassemblerMiningCount = 3;
		try {
			ItemStack agito = veinDisassembler(100000);
			ironColumn(6);
			mine(new BlockPos(0, 65, 2));
			// The cap of 3 counts the mined block: of six ores three go, three stay, and 3 * 500
			// is paid.
			assertEquals(3, ironLeft());
			assertEquals(100000 - 3 * 500, charge(agito), 0.0);
		} finally {
			AETS_Config.itemParameters.AGITO_DisassemblerMiningCount = count;
		}
	}
}
