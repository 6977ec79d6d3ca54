package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;

import org.junit.Test;

public class AgitoMk1Test extends ModTestBase {

	/** Job 22: a right-click pays 2,000 and shoots the mob looked at. */
	@Test
	public void shotPaysAndDamagesTheEntityLookedAt() {
		ItemStack agito = hold(charged("agitomk1", 40000));
		EntityMob mob = mob(0.5, 64, 8.5);
		rightClick();
		// Health 0 means the single shot killed the mob. Taking 2,000 from 40,000 leaves 38,000.
		assertEquals(0.0F, mob.func_110143_aJ(), 0.0F);
		assertEquals(38000, charge(agito), 0.0);
	}

	/** Job 22: with no entity in sight the shot blasts above the block looked at; below 2,000 EU nothing happens. */
	@Test
	public void shotExplodesAtBlockOnMissAndDoesNothingWhenLow() {
		ItemStack agito = hold(charged("agitomk1", 40000));
		// The stone at y 65 is the block looked at, and the blast lands one above it, at y 66.
		place(Blocks.field_150348_b, 0, 65, 20);
		rightClick();
		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		assertEquals(new BlockPos(0, 66, 20), new BlockPos(blast.x, blast.y, blast.z));
		assertEquals(38000, charge(agito), 0.0);

		// 1,999 is one short of a shot's 2,000, so the mob keeps its 20 health, no second blast
		// occurs and the charge is unchanged.
		ItemStack low = hold(charged("agitomk1", 1999));
		EntityMob mob = mob(0.5, 64, 8.5);
		rightClick();
		assertEquals(20.0F, mob.func_110143_aJ(), 0.0F);
		assertEquals(1, world.explosions.size());
		assertEquals(1999, charge(low), 0.0);
	}
}
