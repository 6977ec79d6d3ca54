package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import jp.zenranor.advancedelectrictools.entities.EntityIYExtendedReach;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class HeatLanceTest extends ModTestBase {

	private static boolean heat(ItemStack lance) {
		// The heating state lives in the stack's NBT under "Mode"; true means heating.
		return lance.func_77978_p().func_74767_n("Mode");
	}

	/** Turns heating on with ModeSwitch and lets the key go. */
	private void heatOn() {
		press("ModeSwitch");
		rightClick();
		release("ModeSwitch");
	}

	private EnumActionResult useOn(ItemStack lance, BlockPos pos) {
		return lance.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
	}

	/** Job 11: ModeSwitch toggles heating on and off; Alt tells the heating mode. */
	@Test
	public void modeSwitchTogglesHeat() {
		ItemStack lance = hold(charged("heatlance", 1000));
		// ModeSwitch stays held over both clicks, so each click toggles.
		press("ModeSwitch");
		rightClick();
		assertTrue(heat(lance));
		assertEquals("HeatLance : Heating Enable", lastMessage());
		rightClick();
		assertFalse(heat(lance));
		assertEquals("HeatLance : Heating Disable", lastMessage());
		release("ModeSwitch");
		// Alt alone reports the current mode without toggling it; its wording ("Disabled") differs
		// from the toggle message ("Disable").
		press("Alt");
		rightClick();
		assertEquals("HeatLance : Heating Disabled", lastMessage());
	}

	/** Job 11: with heating on, ice clicked turns to water for 100 EU and diamond ore smelts in place to one diamond and an orb; with it off, nothing happens. */
	@Test
	public void heatedLanceMeltsIce() {
		BlockPos pos = new BlockPos(0, 64, 2);
		world.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
		ItemStack lance = hold(charged("heatlance", 1000));
		// Unheated, a use returns FAIL and leaves the ice.
		assertEquals(EnumActionResult.FAIL, useOn(lance, pos));
		assertSame(Blocks.field_150432_aD, world.func_180495_p(pos).func_177230_c());

		heatOn();
		useOn(lance, pos);
		assertSame(Blocks.field_150358_i, world.func_180495_p(pos).func_177230_c());
		// One melt takes 1000 - 100 = 900.
		assertEquals(900, charge(lance), 0.0);

		GameRegistry.addSmelting(Item.func_150898_a(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i), 1.0F);
		useOn(lance, place(Blocks.field_150482_ag, 0, 64, 3));
		assertEquals(1, spawned(EntityItem.class).size());
		assertEquals(1, spawned(EntityXPOrb.class).size());
	}

	/** Job 11 (issue 8): a full draw throws the reach spear with the lance's damage; a heated one burns and pays 50. */
	@Test
	public void fullDrawThrowsReachSpear() {
		ItemStack lance = hold(charged("heatlance", 1000));
		// 19 ticks is one short of a full draw, so nothing may be thrown.
		drawAndRelease(19);
		assertTrue(spawned(EntityIYExtendedReach.class).isEmpty());

		drawAndRelease(20);
		List<EntityIYExtendedReach> spears = spawned(EntityIYExtendedReach.class);
		assertEquals(1, spears.size());
		EntityIYExtendedReach spear = spears.get(0);
		// 12 is the lance's own damage, carried over to the spear.
		assertEquals(12.0, spear.func_70242_d(), 0.0);
		assertSame(player, spear.field_70250_c);
		// Thrown south along +z faster than 3 blocks per tick.
		assertTrue(spear.field_70179_y > 3.0);
		assertFalse(spear.func_70027_ad());
		// An unheated throw costs nothing.
		assertEquals(1000, charge(lance), 0.0);

		heatOn();
		drawAndRelease(20);
		// Index 1 is the second spear, the heated one.
		assertTrue(spawned(EntityIYExtendedReach.class).get(1).func_70027_ad());
		assertEquals(950, charge(lance), 0.0);
	}

	/** Job 11: a heated hit sets the target on fire and pays 50; an unheated one does neither; the sweep reaches a mob 0.8 to the -x side. */
	@Test
	public void heatedHitSetsTargetOnFire() {
		ItemStack lance = hold(charged("heatlance", 1000));
		EntityMob cold = mob(0.5, 64, 2.5);
		// This mob stands 0.8 to the -x side of the one hit, inside the sweep.
		EntityMob beside = mob(-0.3, 64, 2.5);
		lance.func_77973_b().func_77644_a(lance, cold, player);
		assertFalse(cold.func_70027_ad());
		// The sweep deals 18 to the neighbour: 20 - 18 = 2 health left.
		assertEquals(20.0F - 18.0F, beside.func_110143_aJ(), 0.0F);
		assertEquals(1000, charge(lance), 0.0);

		heatOn();
		EntityMob hot = mob(5.5, 64, 2.5);
		lance.func_77973_b().func_77644_a(lance, hot, player);
		assertTrue(hot.func_70027_ad());
		assertEquals(950, charge(lance), 0.0);
	}
}
