/*
 * Tests the Echotron's key handling, its scan when switched on and on its clock, and its tool
 * target mode. Each test sets the charge, holds the item and drives it through key presses and
 * right-clicks.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class EchotronTest extends ModTestBase {

	/** Job 13: ModeSwitch cycles the target between mobs and tools, Boost the range 50, 100, 150. */
	@Test
	public void keysCycleModeAndRange() {
		ItemStack echotron = hold(charged("echotron", 1000));
		NBTTagCompound tag;
		press("ModeSwitch");
		rightClick();
		tag = echotron.func_77978_p();
		assertEquals(1, tag.func_74762_e("Mode"));
		// Mode 1 targets tools and mode 0 targets mobs, so a second press wraps back to 0.
		assertEquals("Echotron ScanningTarget: ElectricTool", lastMessage());
		rightClick();
		assertEquals(0, tag.func_74762_e("Mode"));
		release("ModeSwitch");

		press("Boost");
		rightClick();
		// The first Boost press moves the range from index 0 to index 1, shown as 100.0, so
		// indexes 0, 1 and 2 stand for 50, 100 and 150, and a third press wraps to 0.
		assertEquals("Echotron ScanningRange: 100.0", lastMessage());
		rightClick();
		assertEquals(2, tag.func_74762_e("Range"));
		rightClick();
		assertEquals(0, tag.func_74762_e("Range"));
		// Changing mode or range never switches the scanner on.
		assertFalse(tag.func_74767_n("Toggle"));
	}

	/** Job 13: switching on scans at once (a mob glows); later scans come on the 200-tick clock and pay 500, until too little is left. */
	@Test
	public void scanMakesMobsGlowOnTheClock() {
		EntityMob mob = mob(20.5, 64, 0.5);
		// 499 EU is one short of a scan's 500, so switching on is refused.
		ItemStack low = hold(charged("echotron", 499));
		rightClick();
		assertFalse(low.func_77978_p().func_74767_n("Toggle"));
		assertEquals("Echotron : Low Battery", lastMessage());

		ItemStack echotron = hold(charged("echotron", 1000));
		// The scan made on switching on costs nothing, since the charge stays at 1000.
		rightClick();
		assertTrue(echotron.func_77978_p().func_74767_n("Toggle"));
		assertNotNull(mob.func_70660_b(MobEffects.field_188423_x));
		assertEquals(1000, charge(echotron), 0.0);

		// Removing the glow lets the next assertions tell whether a later scan ran.
		mob.func_184589_d(MobEffects.field_188423_x);
		// 100 is not a multiple of 200, so no scan runs and no EU is paid.
		world.totalWorldTime = 100;
		inventoryTick(echotron);
		assertNull(mob.func_70660_b(MobEffects.field_188423_x));
		assertEquals(1000, charge(echotron), 0.0);
		world.totalWorldTime = 200;
		inventoryTick(echotron);
		assertNotNull(mob.func_70660_b(MobEffects.field_188423_x));
		assertEquals(500, charge(echotron), 0.0);
		assertTrue(echotron.func_77978_p().func_74767_n("Toggle"));

		// The scan at tick 400 pays the last 500, leaving 0. That is below a scan's cost, so the
		// Echotron switches itself off and reports low battery.
		world.totalWorldTime = 400;
		inventoryTick(echotron);
		assertEquals(0, charge(echotron), 0.0);
		assertFalse(echotron.func_77978_p().func_74767_n("Toggle"));
		assertEquals("Echotron : Low Battery", lastMessage());
	}

	/** Job 13: in tool mode the scan makes dropped stacks that hold a charge glow, not others. */
	@Test
	public void toolScanMakesChargedStacksGlow() {
		// The charged tool and the plain diamond lie 10 blocks from the origin on opposite sides,
		// so only their charge tells them apart.
		EntityItem tool = spawn(new EntityItem(world, 0, 0, 0, charged("quantumsaber", 10)), 10.5, 64, 0.5);
		EntityItem diamond = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151045_i)), -10.5, 64, 0.5);
		hold(charged("echotron", 1000));
		press("ModeSwitch");
		rightClick();
		release("ModeSwitch");
		// With ModeSwitch released, this click switches the scanner on and scans at once in tool
		// mode.
		rightClick();
		assertTrue(tool.func_184202_aL());
		assertFalse(diamond.func_184202_aL());
	}
}
