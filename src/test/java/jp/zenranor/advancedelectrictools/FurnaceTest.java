/*
 * Checks that the one-time mod load left the expected smelting results and fuel value, looked up
 * through the vanilla furnace recipe table and the Forge fuel lookup.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ic2.api.item.IC2Items;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class FurnaceTest extends ModTestBase {

	/** Job 6: broken bronze tools smelt back to IC2 bronze ingots; the cardboard box burns 200 ticks. */
	@Test
	public void brokenBronzeToolsSmeltToIngotsAndTheBoxBurns() {
		// A fresh, undamaged stack of the mod item is looked up; with no matching recipe the
		// lookup gives an empty stack and the item check below fails.
		ItemStack pickaxe = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(item("brokenbronzepickaxe")));
		assertSame(IC2Items.getItem("ingot").func_77973_b(), pickaxe.func_77973_b());
		// Metadata and count pin the exact registered result, not just the ingot item.
		assertEquals(52, pickaxe.func_77960_j());
		assertEquals(2, pickaxe.func_190916_E());
		ItemStack sword = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(item("brokenbronzesword")));
		assertSame(IC2Items.getItem("ingot").func_77973_b(), sword.func_77973_b());
		assertEquals(52, sword.func_77960_j());
		assertEquals(1, sword.func_190916_E());

		assertEquals(200, GameRegistry.getFuelValue(new ItemStack(item("cardboardbox"))));
		// A vanilla item with no fuel registration must still report 0, so the box's burn time is
		// not given to every stack.
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Items.field_151121_aF)));
	}
}
