package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ic2.api.item.ElectricItem;
import ic2.api.item.IC2Items;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class CraftingTest extends ModTestBase {

	/**
	 * Fills the empty slots of a grid.
	 */
	private static final ItemStack E = ItemStack.field_190927_a;

	/** A 3x3 crafting grid, row by row. */
	private static InventoryCrafting grid(ItemStack... slots) {
		InventoryCrafting inv = new InventoryCrafting(3, 3);
		for (int i = 0; i < slots.length; i++) inv.func_70299_a(i, slots[i]);
		return inv;
	}

	/** What the game's crafting table gives: the result of the first registered recipe matching the grid, else nothing. */
	private ItemStack craft(InventoryCrafting inv) {
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
			// The first match wins, so registration order decides when two recipes match one grid.
			if (recipe.func_77569_a(inv, world)) return recipe.func_77572_b(inv);
		}
		return ItemStack.field_190927_a;
	}

	private static ItemStack ic2(String name, String variant) {
		return IC2Items.getItem(name, variant);
	}

	private static ItemStack ic2(String name, int meta) {
		// A count-1 stack of the IC2 item at the given metadata, for items picked by damage value
		// rather than by variant.
		return new ItemStack(IC2Items.getItem(name).func_77973_b(), 1, meta);
	}

	/** A nano saber whose charge tag holds that much (null: no tag). */
	private static ItemStack nanoSaber(Double eu) {
		ItemStack saber = IC2Items.getItem("nano_saber");
		if (eu != null) {
			saber.func_77982_d(new NBTTagCompound());
			saber.func_77978_p().func_74780_a("charge", eu.doubleValue());
		}
		return saber;
	}

	private static InventoryCrafting quantumSaberGrid(ItemStack source) {
		// The source tool sits in slot 7, bottom middle.
		return grid(ic2("crafting", "alloy"), ic2("crafting", "iridium"), ic2("advanced_heat_vent", 23),
				ic2("crafting", "alloy"), ic2("crafting", "iridium"), ic2("advanced_heat_exchanger", 3),
				new ItemStack(item("quantumcore")), source, IC2Items.getItem("lapotron_crystal"));
	}

	private static InventoryCrafting nanoBowGrid(ItemStack crystal) {
		ItemStack cable = ic2("cable", "type:glass,insulation:0");
		// The crystal sits in slot 3, where NanoBow_Recipe looks for it first.
		return grid(E, ic2("crafting", "carbon_plate"), cable,
				crystal, new ItemStack(Items.field_151031_f), cable.func_77946_l(),
				E, ic2("crafting", "carbon_plate"), cable.func_77946_l());
	}

	/** Job 4: the upgrade carries the source's charge up to the new tool's cap; no tag gives a plain tool; a wrong item gives nothing. */
	@Test
	public void upgradeKeepsChargeUpToTheCap() {
		ItemStack saber = craft(quantumSaberGrid(nanoSaber(250000.0D)));
		assertSame(item("quantumsaber"), saber.func_77973_b());
		assertEquals(250000.0D, charge(saber), 0.0D);
		// 1,500,000 is capped to the quantum saber's 1,000,000.
		assertEquals(1000000.0D, charge(craft(quantumSaberGrid(nanoSaber(1500000.0D)))), 0.0D);

		ItemStack plain = craft(quantumSaberGrid(nanoSaber(null)));
		assertSame(item("quantumsaber"), plain.func_77973_b());
		// A source with no charge tag gives a result with no tag.
		assertNull(plain.func_77978_p());

		assertTrue(craft(quantumSaberGrid(IC2Items.getItem("energy_crystal"))).func_190926_b());

		// The nano bow takes its energy crystal's charge, capped at its own 40,000.
		ItemStack crystal = IC2Items.getItem("energy_crystal");
		// Charges at any tier, past the transfer limit and not simulated, so all 30,000 goes in.
		ElectricItem.manager.charge(crystal, 30000.0D, Integer.MAX_VALUE, true, false);
		ItemStack bow = craft(nanoBowGrid(crystal));
		assertSame(item("nanobow"), bow.func_77973_b());
		assertEquals(30000.0D, charge(bow), 0.0D);
		// A second 30,000 brings the crystal to 60,000, above the bow's 40,000 cap.
		ElectricItem.manager.charge(crystal, 30000.0D, Integer.MAX_VALUE, true, false);
		assertEquals(40000.0D, charge(craft(nanoBowGrid(crystal))), 0.0D);
	}

	/** Job 5: a kit, a charging battery, the cardboard box and the diamond come from their fixed grids. */
	@Test
	public void fixedRecipesGiveTheirItem() {
		ItemStack ingot = ic2("ingot", 52);
		ItemStack stick = new ItemStack(Items.field_151055_y);
		ItemStack box = new ItemStack(item("cardboardbox"));
		// The kit grid has three ingots on top, sticks in slots 4 and 7, and the box in slot 8.
		ItemStack kit = craft(grid(ingot, ingot, ingot, E, stick, E, E, stick, box));
		assertSame(item("kitpickaxe"), kit.func_77973_b());
		assertEquals(1, kit.func_190916_E());
		// Only the bronze ingot (metadata 52) makes the kit.
		ItemStack other = ic2("ingot", 0);
		assertTrue(craft(grid(other, other, other, E, stick, E, E, stick, box)).func_190926_b());

		ItemStack circuit = ic2("crafting", "circuit");
		ItemStack re = IC2Items.getItem("re_battery");
		// Circuits fill the corners and RE batteries the edges.
		assertSame(item("chargingrebattery"), craft(grid(circuit, re, circuit, re, E, re, circuit, re, circuit)).func_77973_b());

		ItemStack paper = new ItemStack(Items.field_151121_aF);
		// Four pieces of paper fill the top-left 2x2.
		assertSame(item("cardboardbox"), craft(grid(paper, paper, E, paper, paper, E, E, E, E)).func_77973_b());

		ItemStack diamond = craft(grid(E, E, E, E, ic2("crafting", "industrial_diamond"), E, E, E, E));
		assertSame(Items.field_151045_i, diamond.func_77973_b());
	}
}
