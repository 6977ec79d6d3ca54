// Stand-in for the game/host class net.minecraft.block.Block: only what this mod uses. See stubs/README.md.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateImpl;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A block has a material, a hardness, a harvest tool and level, a sound and one default state; it drops
 * one stack of its own item. Blocks that behave differently (logs, shearable leaves, ores) are subclasses
 * that override the hook, as in the game.
 */
public class Block extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Block> {
	private static final List<Block> IDS = new ArrayList<Block>();
	private static final SoundType DEFAULT_SOUND = new SoundType(1.0F, 1.0F, new SoundEvent(new ResourceLocation("minecraft", "block.stone.break")));

	/** blockMaterial */
	protected final Material field_149764_J;
	/** blockHardness */
	protected float field_149782_v;
	/** blockSoundType */
	protected SoundType field_149762_H = DEFAULT_SOUND;
	private IBlockState defaultState;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		field_149764_J = material;
		defaultState = new BlockStateImpl(this);
		synchronized (IDS) { IDS.add(this); }
	}

	/** getDefaultState */
	public final IBlockState func_176223_P() { return defaultState; }
	/** setDefaultState */
	protected final void func_180632_j(IBlockState state) { defaultState = state; }
	/** getMaterial */
	public Material func_149688_o(IBlockState state) { return field_149764_J; }
	/** getBlockHardness; negative means unbreakable. */
	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
	/** setHardness (public in this stand-in so block constants can be built from outside). */
	public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; }
	/** Forge: the block's sound. */
	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) { return field_149762_H; }

	/** Forge: sets the tool class and level needed to harvest the block. */
	public void setHarvestLevel(String toolClass, int level) { harvestTool = toolClass; harvestLevel = level; }
	/** Forge: the tool class, or null when any tool works. */
	@Nullable public String getHarvestTool(IBlockState state) { return harvestTool; }
	/** Forge: the harvest level, -1 when none is set. */
	public int getHarvestLevel(IBlockState state) { return harvestLevel; }
	/** Forge: whether the block is a log; false unless a subclass says so. */
	public boolean isWood(World world, BlockPos pos) { return false; }

	/** Forge: the material needs no tool, or the held tool's level for the harvest tool reaches the block's level. */
	public boolean canHarvestBlock(World world, BlockPos pos, EntityPlayer player) {
		IBlockState state = world.func_180495_p(pos);
		if (state.func_185904_a().func_76229_l()) return true;
		ItemStack stack = player.func_184614_ca();
		String tool = getHarvestTool(state);
		int level = stack.func_190926_b() || tool == null ? -1 : stack.func_77973_b().getHarvestLevel(stack, tool, player, state);
		if (level < 0) return !stack.func_190926_b() && stack.func_150998_b(state);
		return level >= getHarvestLevel(state);
	}

	/** getPlayerRelativeBlockHardness: the held item's destroy speed over the hardness (/30 when harvestable, /100 when not). */
	public float func_180647_a(IBlockState state, EntityPlayer player, World world, BlockPos pos) {
		float hardness = state.func_185887_b(world, pos);
		if (hardness < 0.0F) return 0.0F;
		ItemStack stack = player.func_184614_ca();
		// Only the item's destroy speed counts here; the game's dig speed also applies Efficiency,
		// Haste, Mining Fatigue and the in-water and off-ground penalties.
		float speed = stack.func_190926_b() ? 1.0F : stack.func_77973_b().func_150893_a(stack, state);
		return speed / hardness / (canHarvestBlock(world, pos, player) ? 30.0F : 100.0F);
	}

	/** getItemDropped: the block's own item. */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	/** damageDropped */
	public int func_180651_a(IBlockState state) { return 0; }
	/** Forge getDrops: one stack of getItemDropped (the world stands in for the block access). */
	public void getDrops(NonNullList<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune) {
		Item item = func_180660_a(state, world.field_73012_v, fortune);
		ItemStack stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, 1, func_180651_a(state));
		if (!stack.func_190926_b()) drops.add(stack);
	}
	/** Forge canSilkHarvest */
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return true; }
	/** getSilkTouchDrop */
	protected ItemStack func_180643_i(IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, 0); }

	/** harvestBlock: spawns the silk-touch drop or the normal drops (fortune from the tool) at pos. */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool) {
		// Unlike the game, this adds no block stat or exhaustion and fires no harvest-drops event,
		// and canSilkHarvest is always true, where the game allows it only for full cubes without
		// a tile entity.
		if (canSilkHarvest(world, pos, state, player) && EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, tool) > 0) {
			func_180635_a(world, pos, func_180643_i(state));
		} else {
			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
			getDrops(drops, world, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool));
			for (ItemStack drop : drops) func_180635_a(world, pos, drop);
		}
	}

	/** spawnAsEntity: an EntityItem in the middle of the block (server side, non-empty stacks only). */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Unlike the game, there is no doTileDrops check and no random offset around the centre.
		if (world.field_72995_K || stack.func_190926_b()) return;
		EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
		item.func_174868_q();
		world.func_72838_d(item);
	}

	/** getItem: the block's item stack (pick block). */
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
	/** Forge getPickBlock */
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) { return func_185473_a(world, pos, state); }

	/** getMetaFromState */
	public int func_176201_c(IBlockState state) { return 0; }
	/** getIdFromBlock: the order in which blocks were made. */
	public static int func_149682_b(Block block) { synchronized (IDS) { return IDS.indexOf(block); } }
	/** getStateId: block id plus metadata shifted by 12. */
	public static int func_176210_f(IBlockState state) { Block b = state.func_177230_c(); return func_149682_b(b) + (b.func_176201_c(state) << 12); }
}
