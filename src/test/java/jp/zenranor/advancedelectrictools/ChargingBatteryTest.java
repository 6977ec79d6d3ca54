package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class ChargingBatteryTest extends ModTestBase {

	private static boolean on(ItemStack battery) {
		return battery.func_77978_p().func_74767_n("Mode");
	}

	/** Job 7: right-click toggles auto-charge and says so; an empty battery does nothing; Alt reports the charge left. */
	@Test
	public void rightClickTogglesAutoCharge() {
		ItemStack battery = hold(charged("chargingrebattery", 20000.0D));
		item("chargingrebattery").func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(on(battery));
		assertEquals("ChargingREBattery : Enabled", lastMessage());
		item("chargingrebattery").func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertFalse(on(battery));
		assertEquals("ChargingREBattery : Disabled", lastMessage());

		press("Alt");
		// With Alt held, the click only reports the charge, and the mode stays off.
		item("chargingrebattery").func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertFalse(on(battery));
		// 20,000 EU reads as 50%, so the battery holds 40,000 when full.
		assertEquals("Remaining amount : 50%", lastMessage());
		release("Alt");

		// Cleared so that the empty battery's silence shows as no message at all.
		player.messages.clear();
		ItemStack empty = hold(charged("chargingrebattery", 0.0D));
		item("chargingrebattery").func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertFalse(on(empty));
		assertTrue(player.messages.isEmpty());
	}

	/** Job 7: while on, the tick moves the battery's charge into a hotbar tool on its tier's ticks, and the battery turns off once empty. */
	@Test
	public void autoChargeFillsHotbarToolAndSwitchesOffWhenEmpty() {
		ItemStack battery = hold(charged("chargingenergycrystal", 600.0D));
		// The tool sits in slot 1 and another battery in slot 2. Only the tool receives charge.
		ItemStack drill = charged("nanodrill", 0.0D);
		ItemStack otherBattery = charged("chargingrebattery", 0.0D);
		player.field_71071_by.field_70462_a.set(1, drill);
		player.field_71071_by.field_70462_a.set(2, otherBattery);
		item("chargingenergycrystal").func_77659_a(world, player, EnumHand.MAIN_HAND);

		// Tier 2 works on ticks 0 and 1 of every 3, at most 512 EU a tick.
		world.totalWorldTime = 0;
		// On tick 0 the drill takes the 512 cap, leaving 600 - 512 = 88 in the battery.
		item("chargingenergycrystal").func_77663_a(battery, world, player, 0, true);
		assertEquals(512.0D, charge(drill), 0.0D);
		assertEquals(88.0D, charge(battery), 0.0D);
		// Tick 2 is the tier's idle tick, so nothing moves.
		world.totalWorldTime = 2;
		item("chargingenergycrystal").func_77663_a(battery, world, player, 0, true);
		assertEquals(512.0D, charge(drill), 0.0D);
		world.totalWorldTime = 3;
		// Tick 3 (3 mod 3 = 0) moves the last 88: the drill reaches 600 and the battery 0, but it
		// stays on.
		item("chargingenergycrystal").func_77663_a(battery, world, player, 0, true);
		assertEquals(600.0D, charge(drill), 0.0D);
		assertEquals(0.0D, charge(battery), 0.0D);
		assertEquals(0.0D, charge(otherBattery), 0.0D);
		assertTrue(on(battery));

		// Only the tick after it runs dry switches the battery off and reports it.
		world.totalWorldTime = 4;
		item("chargingenergycrystal").func_77663_a(battery, world, player, 0, true);
		assertFalse(on(battery));
		assertEquals("ChargingEnergyCrystal : Low Battery", lastMessage());
	}

	/** Job 7: a battery switched on in the off-hand charges the tool in the main hand. */
	@Test
	public void offHandBatteryChargesMainHandTool() {
		ItemStack battery = hold(charged("chargingenergycrystal", 600.0D));
		rightClick();
		player.func_184201_a(EntityEquipmentSlot.OFFHAND, battery);
		ItemStack drill = hold(charged("nanodrill", 0.0D));
		// Passes false for the selected flag because the battery is in the off-hand.
		battery.func_77973_b().func_77663_a(battery, world, player, 0, false);
		assertEquals(512.0D, charge(drill), 0.0D);
	}
}
