package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class SolarHelmetTest extends ModTestBase {

	/**
	 * Set afresh by equip() at the start of each test.
	 */
	private ItemStack helmet, chest, saber;

	/** Wears the charged solar helmet and an empty suit chest; an empty saber lies in inventory slot 5. */
	private void equip() {
		helmet = charged("rf_quantum_solarhelmet", 1000000.0D);
		chest = charged("rf_quantum_bodyarmor", 0.0D);
		saber = charged("quantumsaber", 0.0D);
		player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
		player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
		// The empty saber goes in main-inventory slot 5.
		player.field_71071_by.field_70462_a.set(5, saber);
	}

	/** Job 38: under open sky at day one armour tick gives 40960 EU to the worn armour and to an inventory item, and keeps the wearer alive. */
	@Test
	public void chargesArmourAndInventoryUnderOpenSkyAndGivesLifeSupport() {
		equip();
		player.func_70050_g(50);
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));
		helmet.func_77973_b().onArmorTick(world, player, helmet);
		// One tick gives 40,960 EU each to the worn chest and to the saber in the inventory.
		assertEquals(40960.0D, charge(chest), 0.0D);
		assertEquals(40960.0D, charge(saber), 0.0D);
		// 50 air is raised to 250.
		assertEquals(250, player.func_70086_ai());
		assertNull(player.func_70660_b(MobEffects.field_76436_u));
		// The helmet pays 250 for the air and 250 for curing amplifier-1 poison.
		assertEquals(1000000.0D - 250 - 250, charge(helmet), 0.0D);
	}

	/** No sun at night, in rain or under a roof: nothing is charged. */
	@Test
	public void noChargeWithoutTheSun() {
		equip();
		// 13000 is night time.
		world.worldTime = 13000L;
		helmet.func_77973_b().onArmorTick(world, player, helmet);
		// Day again, but raining.
		world.worldTime = 1000L;
		world.raining = true;
		helmet.func_77973_b().onArmorTick(world, player, helmet);
		world.raining = false;
		// A block at y 80 roofs the player off from the sky.
		world.func_175656_a(new BlockPos(0, 80, 0), Blocks.field_150348_b.func_176223_P());
		helmet.func_77973_b().onArmorTick(world, player, helmet);
		// None of the three ticks charged anything.
		assertEquals(0.0D, charge(chest) + charge(saber), 0.0D);
	}

	/** Job 38: with the suit's other pieces worn, Thorns II on the helmet sends a mob's 2-point hit back doubled and the helmet pays 2 × 80 for it, once. */
	@Test
	public void thornsOnTheHelmetIsPaidOnce() {
		equip();
		helmet.func_77966_a(Enchantments.field_92091_k, 2);
		// The other suit pieces are charged, so each can absorb its share of the hit.
		player.func_184201_a(EntityEquipmentSlot.CHEST, charged("rf_quantum_bodyarmor", 1000000.0D));
		player.func_184201_a(EntityEquipmentSlot.LEGS, charged("rf_quantum_leggings", 1000000.0D));
		player.func_184201_a(EntityEquipmentSlot.FEET, charged("rf_quantum_boots", 1000000.0D));
		EntityEndermite mob = spawn(new EntityEndermite(world), 0.5D, 64.0D, 2.0D);
		player.func_70097_a(DamageSource.func_76358_a(mob), 2.0F);
		assertEquals(8.0F - 4.0F, mob.func_110143_aJ(), 0.0F);
		// The helmet pays 160 for the reflection and 80 for its absorbed point.
		assertEquals(1000000.0D - 160 - 80, charge(helmet), 0.0D);
	}
}
