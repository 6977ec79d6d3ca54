package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class ElectricMagnetTest extends ModTestBase {

	/** Job 17: switched on, the magnet pulls an item in range into the inventory for 5 EU, and an XP orb to the player; off, nothing. */
	@Test
	public void magnetPullsItemsAndOrbs() {
		ItemStack magnet = hold(charged("electricmagnet", 100));
		// The diamonds lie 20 blocks east of the player and the other stack 40; only the nearer is
		// within the magnet's reach.
		EntityItem diamond = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151045_i, 3)), 20.5, 64, 0.5);
		EntityItem far = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151055_y)), 40.5, 64, 0.5);
		// The magnet starts switched off, so this tick must leave the diamonds where they are.
		inventoryTick(magnet);
		assertFalse(diamond.field_70128_L);

		rightClick();
		assertEquals("ElectricMagnet : Enabled", lastMessage());
		// Spawned after switching on, 20 blocks south; its 7 XP must reach the player within the
		// same tick.
		EntityXPOrb orb = spawn(new EntityXPOrb(world, 0, 0, 0, 7), 0.5, 64, 20.5);
		inventoryTick(magnet);
		assertTrue(diamond.field_70128_L);
		// The held magnet takes the first slot, so the pulled stack of 3 goes to slot 1.
		assertSame(Items.field_151045_i, player.field_71071_by.field_70462_a.get(1).func_77973_b());
		assertEquals(3, player.field_71071_by.field_70462_a.get(1).func_190916_E());
		assertFalse(far.field_70128_L);
		assertEquals(7, player.field_71067_cb);
		// 100 - 90 = 10: 5 EU for the diamond stack and 5 for the orb.
		assertEquals(90, charge(magnet), 0.0);
	}

	/** Job 17: an item still in its pickup delay, and orbs past the first while the player's XP cooldown runs, stay and cost nothing. */
	@Test
	public void magnetPaysOnlyForWhatItTakes() {
		ItemStack magnet = hold(charged("electricmagnet", 100));
		rightClick();
		EntityItem fresh = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151045_i)), 5.5, 64, 0.5);
		// Puts the item into its pickup delay so the magnet has to skip it.
		fresh.func_174868_q();
		// Two one-point orbs: the first is taken and starts the player's XP cooldown, so the
		// second has to stay.
		spawn(new EntityXPOrb(world, 0, 0, 0, 1), 0.5, 64, 5.5);
		spawn(new EntityXPOrb(world, 0, 0, 0, 1), 0.5, 64, 6.5);
		inventoryTick(magnet);
		assertFalse(fresh.field_70128_L);
		assertEquals(1, player.field_71067_cb);
		// Only the first orb is paid for: 100 - 5 = 95.
		assertEquals(95, charge(magnet), 0.0);
	}

	/** Job 17: a fluid block beside the face clicked is removed with its fill sound; a solid one is left. */
	@Test
	public void fluidBesideClickedBlockIsRemoved() {
		BlockPos ground = new BlockPos(0, 63, 2);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// Fluid sits on top of the ground block and a solid block lies north of it.
		world.func_175656_a(ground.func_177972_a(EnumFacing.UP), Blocks.field_150358_i.func_176223_P());
		world.func_175656_a(ground.func_177972_a(EnumFacing.NORTH), Blocks.field_150348_b.func_176223_P());
		ItemStack magnet = hold(charged("electricmagnet", 100));

		// The block beside the north face is not fluid, so the use returns PASS and leaves it in
		// place.
		assertEquals(EnumActionResult.PASS, magnet.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F));
		assertSame(Blocks.field_150348_b, world.func_180495_p(ground.func_177972_a(EnumFacing.NORTH)).func_177230_c());

		assertEquals(EnumActionResult.SUCCESS, magnet.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		assertTrue(world.func_175623_d(ground.func_177972_a(EnumFacing.UP)));
		// The fill sound has to be the first sound recorded in this world.
		assertEquals("minecraft:item.bucket.fill", world.sounds.get(0).sound.func_187503_a().toString());
	}
}
