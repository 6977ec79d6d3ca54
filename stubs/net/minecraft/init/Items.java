// Stand-in for the game/host class net.minecraft.init.Items: only what this mod uses. See stubs/README.md.
package net.minecraft.init;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;

/**
 * Builds and names each item directly, whereas the game's Items fetches each one from the item
 * registry.
 */
public class Items {
	/** AIR: the item of an empty stack */
	public static final Item field_190931_a = item("air", new Item());
	/** BOW */
	public static final Item field_151031_f = item("bow", new ItemBow());
	/** FLINT_AND_STEEL */
	public static final Item field_151033_d = item("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
	/** DIAMOND */
	public static final Item field_151045_i = item("diamond", new Item());
	/** COAL: what coal ore drops */
	public static final Item field_151044_h = item("coal", new Item());
	/** DIAMOND_SWORD */
	public static final Item field_151048_u = item("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
	/** DIAMOND_SHOVEL */
	public static final Item field_151047_v = item("diamond_shovel", new ItemSpade(Item.ToolMaterial.DIAMOND));
	/** DIAMOND_PICKAXE */
	public static final Item field_151046_w = item("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND));
	/** DIAMOND_AXE */
	public static final Item field_151056_x = item("diamond_axe", new ItemAxe(Item.ToolMaterial.DIAMOND));
	/** STICK */
	public static final Item field_151055_y = item("stick", new Item());
	/** STRING */
	public static final Item field_151007_F = item("string", new Item());
	/** GOLDEN_APPLE: 0 plain, 1 enchanted */
	public static final Item field_151153_ao = item("golden_apple", new Item().func_77627_a(true));
	/** REDSTONE */
	public static final Item field_151137_ax = item("redstone", new Item());
	/** PAPER */
	public static final Item field_151121_aF = item("paper", new Item());
	/** SHIELD */
	public static final Item field_185159_cQ = item("shield", new ItemShield());
	/** SHEARS: harvests cobweb */
	public static final Item field_151097_aZ = item("shears", new Item() {
		// Only cobweb counts here; the game's shears also harvest redstone wire and tripwire.
		@Override public boolean func_150897_b(IBlockState state) { return state.func_177230_c() == Blocks.field_150321_G; }
	}.func_77625_d(1).func_77656_e(238));

	private static Item item(String name, Item item) { return item.func_77655_b(name).setRegistryName("minecraft", name); }
}
