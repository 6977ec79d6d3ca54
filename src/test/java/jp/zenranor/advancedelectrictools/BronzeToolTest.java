/*
 * For each of five bronze tools, checks that wearing one out in the hand drops exactly one of its
 * broken form, and that only the bronze ingot is accepted for repair.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ic2.api.item.IC2Items;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class BronzeToolTest extends ModTestBase {

	private static final String[] TOOLS = { "pickaxe", "shovel", "sword", "axe", "hoe" };

	/** Job 9: a bronze tool worn out in the hand drops its own broken form, once; the IC2 bronze ingot repairs it, another item or IC2 ingot does not. */
	@Test
	public void brokenToolDropsItsBrokenFormAndIngotRepairs() {
		// Metadata 52 of IC2's ingot item is the bronze ingot. Metadata 53, used further down, is
		// another ingot of the same item.
		ItemStack ingot = new ItemStack(IC2Items.getItem("ingot").func_77973_b(), 1, 52);
		for (String tool : TOOLS) {
			// Removes the previous tool's drops so that each tool's count of one drop stands on
			// its own.
			world.field_72996_f.removeIf(e -> e instanceof EntityItem);
			Item bronze = item("bronze" + tool);
			// The stack starts at its maximum damage, so one more point breaks it.
			ItemStack stack = hold(new ItemStack(bronze, 1, bronze.func_77612_l()));
			stack.func_77972_a(1, player);
			assertTrue(tool, stack.func_190926_b());
			List<EntityItem> drops = spawned(EntityItem.class);
			assertEquals(tool, 1, drops.size());
			assertSame(tool, item("brokenbronze" + tool), drops.get(0).func_92059_d().func_77973_b());

			assertTrue(tool, bronze.func_82789_a(new ItemStack(bronze, 1, 100), ingot));
			assertFalse(tool, bronze.func_82789_a(new ItemStack(bronze, 1, 100), new ItemStack(Items.field_151055_y)));
			assertFalse(tool, bronze.func_82789_a(new ItemStack(bronze, 1, 100), new ItemStack(ingot.func_77973_b(), 1, 53)));
		}
	}
}
