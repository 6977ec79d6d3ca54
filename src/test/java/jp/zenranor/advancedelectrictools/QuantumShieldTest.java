package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class QuantumShieldTest extends ModTestBase {

	/** Puts the stack in the target's main hand and raises it with a right-click. */
	private ItemStack raise(EntityPlayerMP target, ItemStack shield) {
		// The stack is placed in the hand before the use call, so the item is used from the
		// target's main hand.
		target.func_184201_a(EntityEquipmentSlot.MAINHAND, shield);
		shield.func_77973_b().func_77659_a(world, target, EnumHand.MAIN_HAND);
		return shield;
	}

	/**
	 * Job 41: a charged shield raises and a hit taken while blocking leaves the player unhurt and is paid from
	 * the charge, 500 EU per point of wear; with less than that the right-click fails and the hit lands.
	 */
	@Test
	public void blocksOnlyWhileChargePaysForTheHit() {
		ItemStack shield = hold(charged("quantumshield", 1000000));
		assertEquals(EnumActionResult.SUCCESS, rightClick().func_188397_a());
		// Five player updates pass between raising the shield and the hit, so the shield is
		// blocking when the hit comes.
		for (int i = 0; i < 5; i++) player.func_70071_h_();
		EntityEndermite mite = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		// The 6-point hit is refused: the call returns false and health stays at the full 20.
		assertFalse(player.func_70097_a(DamageSource.func_76358_a(mite), 6.0F));
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		// A 6-point hit wears 1 + 6 = 7 points, and each point costs 500 EU: 3,500 in all.
		assertEquals(1000000.0D - 7 * 500.0D, charge(shield), 0.0D);
		// The same stack is still in the hand, so the wear did not break or replace it.
		assertSame(shield, player.func_184614_ca());

		player.func_184602_cy();
		// 499 EU cannot pay for even one point of wear.
		hold(charged("quantumshield", 499));
		assertEquals(EnumActionResult.FAIL, rightClick().func_188397_a());
		for (int i = 0; i < 5; i++) player.func_70071_h_();
		assertFalse(player.func_184587_cr());
		assertTrue(player.func_70097_a(DamageSource.func_76358_a(mite), 6.0F));
		// The hit lands in full: 20 - 6 = 14.
		assertEquals(14.0F, player.func_110143_aJ(), 0.0F);
	}

	/** The saber's hit puts a raised vanilla shield on cooldown and the Agito's disassembler hit breaks it; the quantum shield stays up. */
	@Test
	public void modWeaponsDisableOrBreakOtherShieldsButNotQuantumShield() {
		// A second player takes the hits, so the shield under test is held by someone other than
		// the attacker.
		EntityPlayerMP target = spawn(new EntityPlayerMP(world, "target"), 0.5D, 64.0D, 2.0D);
		Item saber = item("quantumsaber"), agito = item("agitomk2");
		ItemStack saberStack = charged("quantumsaber", 1000000), agitoStack = hold(charged("agitomk2", 5000000));
		// With ModeSwitch held, two right-clicks step the Agito into the mode whose hit breaks
		// shields below.
		press("ModeSwitch");
		agito.func_77659_a(world, player, EnumHand.MAIN_HAND);
		agito.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// Released so the hits below are plain hits, not mode switches.
		release("ModeSwitch");

		raise(target, new ItemStack(Items.field_185159_cQ));
		saber.func_77644_a(saberStack, target, player);
		// The saber puts the vanilla shield on cooldown and lowers it.
		assertTrue(target.func_184811_cZ().func_185141_a(Items.field_185159_cQ));
		assertFalse(target.func_184587_cr());

		raise(target, new ItemStack(Items.field_185159_cQ));
		agito.func_77644_a(agitoStack, target, player);
		// The Agito's hit leaves the hand empty: the vanilla shield is gone.
		assertTrue(target.func_184614_ca().func_190926_b());

		ItemStack quantum = raise(target, charged("quantumshield", 1000000));
		saber.func_77644_a(saberStack, target, player);
		agito.func_77644_a(agitoStack, target, player);
		// Neither hit puts the quantum shield on cooldown; it stays both in use and in the hand.
		assertFalse(target.func_184811_cZ().func_185141_a(quantum.func_77973_b()));
		assertSame(quantum, target.func_184607_cu());
		assertSame(quantum, target.func_184614_ca());
	}
}
