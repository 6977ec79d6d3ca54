/*
 * Checks what the single mod load, done once in ModTestBase before these tests, left behind:
 * counts in each Forge registry, the furnace table, entities and models, plus the creative tab's
 * icon and listed stacks. Item, sound, recipe and smelting counts include only entries in the
 * advancedelectrictools namespace, so vanilla and IC2 entries do not shift them. The entity and
 * custom-model counts are totals over whole collections.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jp.zenranor.advancedelectrictools.Item.ItemLoader;
import jp.zenranor.advancedelectrictools.renderer.QuantumShieldRenderer;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class LoadingTest extends ModTestBase {

	/** Job 1: the start registers items, sounds, recipes, smelting, fuel, entities and models. */
	@Test
	public void loadingRegistersEverything() {
		// Adding or removing a mod item changes this total, so 63 must change with it.
		long items = ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.func_110624_b().equals("advancedelectrictools")).count();
		assertEquals(63, items);
		assertEquals(14, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(k -> k.func_110624_b().equals("advancedelectrictools")).count());
		assertEquals(53, ForgeRegistries.RECIPES.getKeys().stream().filter(k -> k.func_110624_b().equals("advancedelectrictools")).count());
		assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("advancedelectrictools", "quantum_saber_recipe")));
		// Furnace recipes are keyed by their input stack, so this counts smelting inputs whose
		// item belongs to the mod, whatever each recipe outputs.
		assertEquals(5, FurnaceRecipes.func_77602_a().func_77599_b().keySet().stream().filter(s -> s.func_77973_b().getRegistryName().func_110624_b().equals("advancedelectrictools")).count());
		// Neither this count nor the next filters by namespace, so they hold only while nothing
		// else in the test host registers entities or custom models.
		assertEquals(5, EntityRegistry.ENTITIES.size());
		assertEquals(62, ModelLoader.CUSTOM_MODELS.size());
		assertTrue(item("quantumshield").getTileEntityItemStackRenderer() instanceof QuantumShieldRenderer);
	}

	/** Job 2: the tab's icon is the icon item; an electric tool and an electric armour piece list an empty and a full stack. */
	@Test
	public void creativeTabShowsIconAndChargedStacks() {
		assertSame(ItemLoader.Icon, AdvancedElectricTools.creativeTab.func_78016_d().func_77973_b());
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		// Electric items add an empty stack first, then a full one, so the index order checked
		// below matters.
		item("quantumsaber").func_150895_a(AdvancedElectricTools.creativeTab, list);
		assertEquals(2, list.size());
		assertEquals(0.0D, charge(list.get(0)), 0.0D);
		assertEquals(1000000.0D, charge(list.get(1)), 0.0D);
		list.clear();
		item("rf_quantum_bodyarmor").func_150895_a(AdvancedElectricTools.creativeTab, list);
		assertEquals(2, list.size());
		assertEquals(0.0D, charge(list.get(0)), 0.0D);
		// The armour's full stack holds 50000000 against the saber's 1000000, so each item fills
		// to its own capacity.
		assertEquals(50000000.0D, charge(list.get(1)), 0.0D);
	}
}
