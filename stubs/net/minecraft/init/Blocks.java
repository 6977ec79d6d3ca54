// Stand-in for the game/host class net.minecraft.init.Blocks: only what this mod uses. See stubs/README.md.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class Blocks {
	/** AIR */
	public static final Block field_150350_a = block("air", Material.field_151579_a, 0.0F, null, -1);
	/** GOLD_ORE */
	public static final Block field_150352_o = block("gold_ore", Material.field_151576_e, 3.0F, "pickaxe", 2);
	/** IRON_ORE */
	public static final Block field_150366_p = block("iron_ore", Material.field_151576_e, 3.0F, "pickaxe", 1);
	/** COAL_ORE: drops coal */
	public static final Block field_150365_q = ore("coal_ore", 0);
	/** DIAMOND_ORE: drops a diamond */
	public static final Block field_150482_ag = ore("diamond_ore", 2);
	/** LOG: a log (isWood) */
	public static final Block field_150364_r = new Block(Material.field_151575_d) {
		@Override public boolean isWood(World world, BlockPos pos) { return true; }
	}.func_149711_c(2.0F).setRegistryName("minecraft", "log");
	/** LEAVES: drop nothing when broken, themselves when sheared */
	public static final Block field_150362_t = new Leaves().func_149711_c(0.2F).setRegistryName("minecraft", "leaves");
	/** STONE */
	public static final Block field_150348_b = block("stone", Material.field_151576_e, 1.5F, "pickaxe", 0);
	/** GRASS */
	public static final Block field_150349_c = block("grass", Material.field_151577_b, 0.6F, "shovel", 0);
	/** COBBLESTONE */
	public static final Block field_150347_e = block("cobblestone", Material.field_151576_e, 2.0F, "pickaxe", 0);
	/** BEDROCK: unbreakable */
	public static final Block field_150357_h = block("bedrock", Material.field_151576_e, -1.0F, null, -1);
	/** FLOWING_WATER */
	public static final Block field_150358_i = liquid("flowing_water", Material.field_151586_h);
	/** LAVA */
	public static final Block field_150353_l = liquid("lava", Material.field_151587_i);
	/** OBSIDIAN */
	public static final Block field_150343_Z = block("obsidian", Material.field_151576_e, 50.0F, "pickaxe", 3);
	/** FIRE */
	public static final Block field_150480_ab = block("fire", Material.field_151581_o, 0.0F, null, -1);
	/** STONE_STAIRS */
	public static final Block field_150446_ar = block("stone_stairs", Material.field_151576_e, 2.0F, "pickaxe", 0);
	/** REDSTONE_ORE: drops redstone */
	public static final Block field_150450_ax = ore("redstone_ore", 2);
	/** LIT_REDSTONE_ORE: drops redstone; its item is redstone ore */
	public static final Block field_150439_ay = ore("lit_redstone_ore", 2);
	/** ICE */
	public static final Block field_150432_aD = block("ice", Material.field_151588_w, 0.5F, "pickaxe", 0);
	/** SNOW: the full snow block */
	public static final Block field_150433_aE = block("snow", Material.field_151596_z, 0.2F, "shovel", 0);
	/** STONEBRICK */
	public static final Block field_150417_aV = block("stonebrick", Material.field_151576_e, 1.5F, "pickaxe", 0);
	/** BRICK_STAIRS */
	public static final Block field_150389_bf = block("brick_stairs", Material.field_151576_e, 2.0F, "pickaxe", 0);
	/** STONE_BRICK_STAIRS */
	public static final Block field_150390_bg = block("stone_brick_stairs", Material.field_151576_e, 1.5F, "pickaxe", 0);
	/** WEB */
	public static final Block field_150321_G = block("web", Material.field_151569_G, 4.0F, null, -1);
	/** END_PORTAL_FRAME: unbreakable */
	public static final Block field_150378_br = block("end_portal_frame", Material.field_151576_e, -1.0F, null, -1);
	/** GRASS_PATH */
	public static final Block field_185774_da = block("grass_path", Material.field_151578_c, 0.65F, "shovel", 0);

	/** A plain block named "minecraft:name" with its hardness and, when a tool is given, harvest tool and level. */
	private static Block block(String name, Material material, float hardness, String tool, int level) {
		Block b = new Block(material).func_149711_c(hardness);
		if (tool != null) b.setHarvestLevel(tool, level);
		return b.setRegistryName("minecraft", name);
	}

	private static class Leaves extends Block implements IShearable {
		Leaves() { super(Material.field_151584_j); }

		/**
		 * The game's leaves sometimes drop saplings, and oak and dark oak leaves apples; these
		 * drop nothing.
		 */
		@Override public Item func_180660_a(IBlockState state, java.util.Random rand, int fortune) { return Items.field_190931_a; }

		public boolean isShearable(ItemStack item, World world, BlockPos pos) { return true; }

		public java.util.List<ItemStack> onSheared(ItemStack item, World world, BlockPos pos, int fortune) {
			return new java.util.ArrayList<ItemStack>(java.util.Collections.singletonList(new ItemStack(this)));
		}
	}

	private static Block ore(String name, int level) {
		Block b = new Ore().func_149711_c(3.0F);
		b.setHarvestLevel("pickaxe", level);
		return b.setRegistryName("minecraft", name);
	}

	/**
	 * An ore that drops its gem, dust or coal: coal and diamond one, and with Fortune f up to f + 1 times that;
	 * redstone four or five, and up to f more. Redstone ore, lit or not, is redstone ore as an item.
	 */
	private static class Ore extends Block {
		Ore() { super(Material.field_151576_e); }

		private boolean redstone() { return this == field_150450_ax || this == field_150439_ay; }

		@Override public Item func_180660_a(IBlockState state, java.util.Random rand, int fortune) {
			return redstone() ? Items.field_151137_ax : this == field_150482_ag ? Items.field_151045_i : Items.field_151044_h;
		}

		@Override public void getDrops(NonNullList<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune) {
			java.util.Random rand = world.field_73012_v;
			int count = redstone() ? 4 + rand.nextInt(2) + rand.nextInt(fortune + 1) : fortune > 0 ? Math.max(rand.nextInt(fortune + 2) - 1, 0) + 1 : 1;
			for (int i = 0; i < count; i++) drops.add(new ItemStack(func_180660_a(state, rand, fortune)));
		}

		@Override protected ItemStack func_180643_i(IBlockState state) { return new ItemStack(Item.func_150898_a(redstone() ? field_150450_ax : this)); }

		@Override public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return func_180643_i(state); }
	}

	private static Block liquid(String name, Material material) {
		return new BlockLiquid(material).func_149711_c(100.0F).setRegistryName("minecraft", name);
	}
}
