package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class EntropyManipulatorTest extends ModTestBase {

	/** The block in front of the player's eyes, two blocks ahead. */
	private static final BlockPos AHEAD = new BlockPos(0, 65, 2), BEHIND = new BlockPos(0, 65, 3);

	/**
	 * The right-click counts as a mode toggle only while ModeSwitch is held; releasing it lets
	 * later right-clicks act as uses.
	 */
	private void coolingOn() {
		press("ModeSwitch");
		rightClick();
		release("ModeSwitch");
	}

	/**
	 * Job 14: cooling freezes the water source looked at to ice and a lava source to obsidian; flowing water stays
	 * and is looked through to the source behind it; a block click turns flowing lava on the clicked face to cobblestone.
	 */
	@Test
	public void coolingFreezesSourcesLookedAt() {
		hold(charged("enmanipulator", 1000));
		coolingOn();
		assertEquals("EntropyManipulator : Cooling Mode Enable", lastMessage());

		world.func_175656_a(AHEAD, Blocks.field_150358_i.func_176223_P());
		rightClick();
		assertSame(Blocks.field_150432_aD, world.func_180495_p(AHEAD).func_177230_c());

		world.func_175656_a(AHEAD, Blocks.field_150353_l.func_176223_P());
		rightClick();
		assertSame(Blocks.field_150343_Z, world.func_180495_p(AHEAD).func_177230_c());

		// Level 3 makes a flowing block; it must stay while the source behind it freezes.
		world.func_175656_a(AHEAD, Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 3));
		world.func_175656_a(BEHIND, Blocks.field_150358_i.func_176223_P());
		rightClick();
		assertSame(Blocks.field_150358_i, world.func_180495_p(AHEAD).func_177230_c());
		assertSame(Blocks.field_150432_aD, world.func_180495_p(BEHIND).func_177230_c());

		world.func_175656_a(AHEAD, Blocks.field_150353_l.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 3));
		// Clicks the north face of BEHIND, whose neighbour on that face is AHEAD; the face
		// neighbour is changed, not the block clicked.
		player.func_184614_ca().func_77973_b().func_180614_a(player, world, BEHIND, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		assertSame(Blocks.field_150347_e, world.func_180495_p(AHEAD).func_177230_c());
	}

	/** Job 14: heating turns the snow block clicked into water for 250 EU (with less nothing changes), evaporates flowing water on the clicked face and smelts diamond ore in place to one diamond and an orb. */
	@Test
	public void heatingMeltsSnowBlock() {
		world.func_175656_a(AHEAD, Blocks.field_150433_aE.func_176223_P());
		// 249 EU is one below the 250 a melt costs.
		ItemStack low = hold(charged("enmanipulator", 249));
		low.func_77973_b().func_180614_a(player, world, AHEAD, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		assertSame(Blocks.field_150433_aE, world.func_180495_p(AHEAD).func_177230_c());

		ItemStack manipulator = hold(charged("enmanipulator", 1000));
		manipulator.func_77973_b().func_180614_a(player, world, AHEAD, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		assertSame(Blocks.field_150358_i, world.func_180495_p(AHEAD).func_177230_c());
		// One melt takes 1000 - 250 = 750.
		assertEquals(750, charge(manipulator), 0.0);

		world.func_175656_a(AHEAD, Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 3));
		// BEHIND gets a solid block to click; its north face borders the flowing water in AHEAD.
		world.func_175656_a(BEHIND, Blocks.field_150348_b.func_176223_P());
		manipulator.func_77973_b().func_180614_a(player, world, BEHIND, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		assertTrue(world.func_175623_d(AHEAD));

		// Registers a smelting result for the ore, so the in-place smelt has one item to drop and
		// 1.0 experience for the orb.
		GameRegistry.addSmelting(Item.func_150898_a(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i), 1.0F);
		world.func_175656_a(AHEAD, Blocks.field_150482_ag.func_176223_P());
		manipulator.func_77973_b().func_180614_a(player, world, AHEAD, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		// Exactly one dropped item and one orb must be in the world afterwards.
		assertEquals(1, spawned(EntityItem.class).size());
		assertEquals(1, spawned(EntityXPOrb.class).size());
	}

	/** Job 14: a hit sets the target on fire when heating, slows it when cooling, and does nothing below the 500 EU a hit costs. */
	@Test
	public void hitsBurnOrSlow() {
		// 249 EU is below the 500 a hit costs.
		ItemStack low = hold(charged("enmanipulator", 249));
		EntityMob spared = mob(0.5, 64, 2.5);
		low.func_77973_b().func_77644_a(low, spared, player);
		assertFalse(spared.func_70027_ad());

		ItemStack manipulator = hold(charged("enmanipulator", 1000));
		EntityMob burnt = mob(0.5, 64, 2.5);
		manipulator.func_77973_b().func_77644_a(manipulator, burnt, player);
		assertTrue(burnt.func_70027_ad());
		// One hit takes 1000 - 500 = 500.
		assertEquals(500, charge(manipulator), 0.0);

		// Switches to cooling; the remaining 500 EU pays for exactly one more hit.
		coolingOn();
		EntityMob slowed = mob(0.5, 64, 2.5);
		manipulator.func_77973_b().func_77644_a(manipulator, slowed, player);
		assertFalse(slowed.func_70027_ad());
		// A cooled hit applies the slowing effect instead of fire.
		assertNotNull(slowed.func_70660_b(MobEffects.field_76421_d));
	}
}
