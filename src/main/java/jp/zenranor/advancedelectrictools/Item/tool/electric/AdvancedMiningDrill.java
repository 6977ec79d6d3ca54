package jp.zenranor.advancedelectrictools.Item.tool.electric;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Pickaxe-based drill that works out the extra block positions to mine around a mined block.
 */
public abstract class AdvancedMiningDrill extends ItemPickaxe {

	public AdvancedMiningDrill() {
		// Diamond is the pickaxe material behind the drill's base harvest abilities.
		super(Item.ToolMaterial.DIAMOND);
		func_77637_a(AdvancedElectricTools.creativeTab);
	}

	/**
	 * EU paid for each mined block.
	 */
	public abstract int getEnergyCost(ItemStack stack);

	/**
	 * Dig speed while the drill has charge for a block.
	 */
	public abstract float getMiningSpeed(ItemStack stack);

	public abstract EnumEnchantmentType getType(ItemStack itemStack);

	/**
	 * The eight neighbours of pos in the plane of the face the player looks at; empty when the look
	 * meets no block.
	 */
	public Set<BlockPos> get3X3TargetBlocks(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		Set<BlockPos> targetBlocks = new HashSet<BlockPos>();
		EnumFacing face = getHitFace(worldIn, playerIn);

		if (face == null) {
			return targetBlocks;
		}

		// The loop also yields pos itself, which shouldBreak rejects.
		for (int a = -1; a <= 1; a++) {
			for (int b = -1; b <= 1; b++) {
				BlockPos target = across(face, pos, a, b);
				// pos itself is left out by shouldBreak, because the caller breaks the block being
				// mined.
				if (shouldBreak(playerIn, worldIn, pos, target)) {
					targetBlocks.add(target);
				}
			}
		}
		return targetBlocks;
	}

	/**
	 * The two blocks on either side of pos in the face's plane: above and below on a side face,
	 * along the way the player faces on the top or bottom face.
	 */
	public Set<BlockPos> get1X3TargetBlocks(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		Set<BlockPos> targetBlocks = new HashSet<BlockPos>();
		EnumFacing face = getHitFace(worldIn, playerIn);

		if (face == null) {
			return targetBlocks;
		}

		EnumFacing facing = playerIn.func_174811_aO();
		// Only a top or bottom face takes the player's heading. On a side face b is the height, so
		// the pair is above and below.
		boolean alongX = (face == EnumFacing.UP || face == EnumFacing.DOWN) && (facing == EnumFacing.EAST || facing == EnumFacing.WEST);

		// i takes -1 and 1, skipping 0, the block being mined.
		for (int i = -1; i <= 1; i += 2) {
			BlockPos target = alongX ? across(face, pos, i, 0) : across(face, pos, 0, i);
			if (shouldBreak(playerIn, worldIn, pos, target)) {
				targetBlocks.add(target);
			}
		}
		return targetBlocks;
	}

	/**
	 * The second block of a 1x2 hole in the face's plane: below pos on a side face, the next one
	 * the way the player faces on the top or bottom face or without a hit face. It is not checked
	 * with shouldBreak; the caller does that.
	 */
	public BlockPos get1x2TargetBlock(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		EnumFacing face = getHitFace(worldIn, playerIn);
		// Without a hit face this also falls back to the way the player faces.
		return face == null || face == EnumFacing.UP || face == EnumFacing.DOWN ? pos.func_177972_a(playerIn.func_174811_aO()) : pos.func_177977_b();
	}

	/**
	 * Offsets pos by a and b along the two axes of the face's plane; for side faces b is the height.
	 */
	private BlockPos across(EnumFacing face, BlockPos pos, int a, int b) {
		// E.g. on the EAST face a = 1, b = -1 gives pos + (0, -1, 1).
		if (face == EnumFacing.UP || face == EnumFacing.DOWN) {
			return pos.func_177982_a(a, 0, b);
		} else if (face == EnumFacing.EAST || face == EnumFacing.WEST) {
			return pos.func_177982_a(0, b, a);
		} else {
			return pos.func_177982_a(a, b, 0);
		}
	}

	@Nullable
	private EnumFacing getHitFace(World worldIn, EntityPlayer playerIn) {
		// The look passes through liquids, so a block behind water still yields its face.
		RayTraceResult raytrace = func_77621_a(worldIn, playerIn, false);
		return raytrace == null ? null : raytrace.field_178784_b;
	}

	/**
	 * The same rule as AdvancedChainsaw: rejects the origin, air, liquids, unbreakable blocks and
	 * blocks more than ten times softer than the origin.
	 */
	public boolean shouldBreak(EntityPlayer playerIn, World worldIn, BlockPos originalPos, BlockPos pos) {
		return AdvancedChainsaw.shouldBreak(playerIn, worldIn, originalPos, pos);
	}

	/**
	 * Reinforced silk touch: drops the block itself, with the metadata of its dropped variant,
	 * whatever the block would normally drop. Only on the server.
	 */
	public void AdvancedharvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		if (worldIn.field_72995_K) {
			return;
		}

		Block block = state.func_177230_c();
		Item item = Item.func_150898_a(block);
		// Only items with subtypes keep the block's dropped metadata; the rest use 0.
		ItemStack drop = new ItemStack(item, 1, item.func_77614_k() ? block.func_180651_a(state) : 0);

		// Blocks without an item form (air, fire, ...) give an empty stack and drop nothing.
		if (!drop.func_190926_b()) {
			Block.func_180635_a(worldIn, pos, drop);
		}
	}
}
