package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class ElectricLighterTest extends ModTestBase {

	/**
	 * GROUND is the block clicked and ABOVE is the cell beside its top face, one block up, two
	 * blocks south of the player.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 63, 2);
	private static final BlockPos ABOVE = new BlockPos(0, 64, 2);

	/**
	 * Clicks the top face of GROUND, so whatever the lighter places must land in ABOVE.
	 */
	private void useOnTop(ItemStack lighter) {
		lighter.func_77973_b().func_180614_a(player, world, GROUND, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	/** Job 18: used on a block, the lighter sets fire to the air beside the face for 50 EU; below 50 it does nothing. */
	@Test
	public void useOnBlockLightsAirBeside() {
		world.func_175656_a(GROUND, Blocks.field_150348_b.func_176223_P());
		// 49 EU is one short of the 50 a block use costs, so ABOVE has to stay air.
		useOnTop(hold(charged("electriclighter", 49)));
		assertTrue(world.func_175623_d(ABOVE));

		ItemStack lighter = hold(charged("electriclighter", 100));
		useOnTop(lighter);
		assertSame(Blocks.field_150480_ab, world.func_180495_p(ABOVE).func_177230_c());
		// One use of a 100 EU lighter leaves 100 - 50 = 50.
		assertEquals(50, charge(lighter), 0.0);
	}

	/** Job 18: a hit sets the target on fire for 100 EU; with less it does not. */
	@Test
	public void hitSetsTargetOnFire() {
		ItemStack low = hold(charged("electriclighter", 99));
		EntityMob spared = mob(0.5, 64, 2.5);
		// 99 EU is one below the 100 a hit costs.
		low.func_77973_b().func_77644_a(low, spared, player);
		assertFalse(spared.func_70027_ad());

		ItemStack lighter = hold(charged("electriclighter", 100));
		EntityMob burnt = mob(0.5, 64, 2.5);
		lighter.func_77973_b().func_77644_a(lighter, burnt, player);
		assertTrue(burnt.func_70027_ad());
		// One hit drains the 100 EU stack to exactly zero.
		assertEquals(0, charge(lighter), 0.0);
	}
}
