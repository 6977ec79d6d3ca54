/*
 * Checks that using a bronze sword kit in a server world spends one kit and drops one bronze sword
 * where the player stands, and that the same use in a client world changes nothing.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.Test;

public class AssemblyKitTest extends ModTestBase {

	/** Job 8: right-click spends one kit and drops its bronze tool at the player; a client world does neither. */
	@Test
	public void rightClickSpendsTheKitAndDropsItsTool() {
		ItemStack kits = hold(new ItemStack(item("kitsword"), 2));
		item("kitsword").func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(1, kits.func_190916_E());
		List<EntityItem> drops = spawned(EntityItem.class);
		assertEquals(1, drops.size());
		assertSame(item("bronzesword"), drops.get(0).func_92059_d().func_77973_b());
		assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
		// The drop must appear at 0.5, 64, 0.5, the player's position in this test.
		assertEquals(0.5D, drops.get(0).field_70165_t, 1e-9);
		assertEquals(64.0D, drops.get(0).field_70163_u, 1e-9);
		assertEquals(0.5D, drops.get(0).field_70161_v, 1e-9);

		// This flag marks the world as a client world. The count still being 1 and the single drop
		// show that the second use neither spent a kit nor spawned a sword.
		world.field_72995_K = true;
		item("kitsword").func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(1, kits.func_190916_E());
		assertEquals(1, spawned(EntityItem.class).size());
	}
}
