/*
 * Axe-based tool that works out which log blocks to cut along with a clicked block.
 * getTargetBlocks ray-traces the player's view to find the clicked face, then uses left, right and
 * back to step sideways and inward from that face. It finds a 1×1 or 2×2 trunk and follows each
 * column upward while blocks are wood. shouldBreak is a separate check on air, liquids,
 * unbreakable blocks and hardness.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class AdvancedChainsaw extends ItemAxe {

	public AdvancedChainsaw() {
		super(Item.ToolMaterial.DIAMOND);
		// Overrides an inherited float value set by the ItemAxe constructor.
		field_77865_bY = 4.0F;
		func_77637_a(AdvancedElectricTools.creativeTab);
	}

	public Set<BlockPos> getTargetBlocks(World worldIn, BlockPos pos, @Nullable EntityPlayer playerIn) {
		Set<BlockPos> targetBlocks = new HashSet<BlockPos>();

		// A null player yields a new empty mutable set, while the other early exits return the
		// shared immutable empty set.
		if (playerIn == null) {
			return new HashSet<BlockPos>();
		}

		RayTraceResult raytrace = func_77621_a(worldIn, playerIn, false);

		if ((raytrace == null) || (raytrace.field_178784_b == null)) {
			return Collections.emptySet();
		}

		EnumFacing enumfacing = raytrace.field_178784_b;

		// A hit on the bottom face selects nothing.
		if (enumfacing == EnumFacing.DOWN) {
			return Collections.emptySet();
		}

		// These positions are the four other cells of a possible 2×2 trunk that has pos at one
		// corner; back moves away from the hit face.
		BlockPos left = left(enumfacing, pos);
		BlockPos leftback = back(enumfacing, left);
		BlockPos back = back(enumfacing, pos);
		BlockPos right = right(enumfacing, pos);
		BlockPos rightback = back(enumfacing, right);

		// A top-face hit has no horizontal direction, so only the column above pos is scanned.
		if (enumfacing != EnumFacing.UP) {
			if ((worldIn.func_180495_p(back).func_177230_c().isWood(worldIn, back))) {
				targetBlocks.add(back);
				// Each column scan checks at most 59 blocks above its base and stops at the first
				// non-wood block.
				for (int i = 1; i < 60; i++) {
					BlockPos nextPos = back.func_177981_b(i);
					IBlockState nextState = worldIn.func_180495_p(nextPos);
					if (!((nextState.func_177230_c().isWood(worldIn, nextPos)))) {
						break;
					}
					targetBlocks.add(nextPos);
				}
				// The right-hand pair is only tried when the left-hand pair is not both wood, so
				// at most one side pair is added.
				if ((worldIn.func_180495_p(left).func_177230_c().isWood(worldIn, left)) && (worldIn.func_180495_p(leftback).func_177230_c().isWood(worldIn, leftback))) {
					targetBlocks.add(left);
					targetBlocks.add(leftback);
					for (int i = 1; i < 60; i++) {
						BlockPos nextPos = left.func_177981_b(i);
						IBlockState nextState = worldIn.func_180495_p(nextPos);
						if (!((nextState.func_177230_c().isWood(worldIn, nextPos)))) {
							break;
						}
						targetBlocks.add(nextPos);
					}
					for (int i = 1; i < 60; i++) {
						BlockPos nextPos = leftback.func_177981_b(i);
						IBlockState nextState = worldIn.func_180495_p(nextPos);
						if (!((nextState.func_177230_c().isWood(worldIn, nextPos)))) {
							break;
						}
						targetBlocks.add(nextPos);
					}
				} else {
					if ((worldIn.func_180495_p(right).func_177230_c().isWood(worldIn, right)) && (worldIn.func_180495_p(rightback).func_177230_c().isWood(worldIn, rightback))) {
						targetBlocks.add(right);
						targetBlocks.add(rightback);
						for (int i = 1; i < 60; i++) {
							BlockPos nextPos = right.func_177981_b(i);
							IBlockState nextState = worldIn.func_180495_p(nextPos);
							if (!((nextState.func_177230_c().isWood(worldIn, nextPos)))) {
								break;
							}
							targetBlocks.add(nextPos);
						}
						for (int i = 1; i < 60; i++) {
							BlockPos nextPos = rightback.func_177981_b(i);
							IBlockState nextState = worldIn.func_180495_p(nextPos);
							if (!((nextState.func_177230_c().isWood(worldIn, nextPos)))) {
								break;
							}
							targetBlocks.add(nextPos);
						}
					}
				}
			}
		}

		// Only blocks above pos are added here, so pos itself is never in the result. The HashSet
		// drops positions already added by the scans above.
		if (worldIn.func_180495_p(pos).func_177230_c().isWood(worldIn, pos)) {
			for (int i = 1; i < 60; i++) {
				BlockPos nextPos = pos.func_177981_b(i);
				IBlockState nextState = worldIn.func_180495_p(nextPos);
				if (!((nextState.func_177230_c().isWood(worldIn, nextPos)))) {
					break;
				}
				targetBlocks.add(nextPos);
			}
		}
		return targetBlocks;
	}

	/**
	 * For UP, DOWN or any other facing, left, right and back all return the position unchanged.
	 */
	public BlockPos left(EnumFacing facing, BlockPos old) {
		if (facing == EnumFacing.NORTH) {
			return old.func_177982_a(1, 0, 0);
		} else if (facing == EnumFacing.WEST) {
			return old.func_177982_a(0, 0, -1);
		} else if (facing == EnumFacing.SOUTH) {
			return old.func_177982_a(-1, 0, 0);
		} else if (facing == EnumFacing.EAST) {
			return old.func_177982_a(0, 0, 1);
		} else {
			return old;
		}
	}

	public BlockPos right(EnumFacing facing, BlockPos old) {
		if (facing == EnumFacing.NORTH) {
			return old.func_177982_a(-1, 0, 0);
		} else if (facing == EnumFacing.WEST) {
			return old.func_177982_a(0, 0, 1);
		} else if (facing == EnumFacing.SOUTH) {
			return old.func_177982_a(1, 0, 0);
		} else if (facing == EnumFacing.EAST) {
			return old.func_177982_a(0, 0, -1);
		} else {
			return old;
		}
	}

	/**
	 * Moves one block against the face's outward direction, for example +z for a NORTH face, which
	 * points toward -z.
	 */
	public BlockPos back(EnumFacing facing, BlockPos old) {
		if (facing == EnumFacing.NORTH) {
			return old.func_177982_a(0, 0, 1);
		} else if (facing == EnumFacing.WEST) {
			return old.func_177982_a(1, 0, 0);
		} else if (facing == EnumFacing.SOUTH) {
			return old.func_177982_a(0, 0, -1);
		} else if (facing == EnumFacing.EAST) {
			return old.func_177982_a(-1, 0, 0);
		} else {
			return old;
		}
	}

	/**
	 * Decides whether pos may be broken together with originalPos, and never allows originalPos
	 * itself.
	 */
	static boolean shouldBreak(EntityPlayer playerIn, World worldIn, BlockPos originalPos, BlockPos pos) {
		if (originalPos.equals(pos)) {
			return false;
		}

		IBlockState blockState = worldIn.func_180495_p(pos);

		if (blockState.func_185904_a() == Material.field_151579_a) {
			return false;
		}

		if (blockState.func_185904_a().func_76224_d()) {
			return false;
		}

		float blockHardness = blockState.func_185903_a(playerIn, worldIn, pos);

		// A result of -1 for the player rejects the block.
		if (blockHardness == -1.0F) {
			return false;
		}

		float originalHardness = worldIn.func_180495_p(originalPos).func_185903_a(playerIn, worldIn, originalPos);

		// If originalPos gives 3.0 and pos gives 0.2, the ratio is 15, which is over 10, so the
		// block is skipped. A positive value divided by 0 gives infinity and is also rejected.
		if (originalHardness / blockHardness > 10.0F) {
			return false;
		}

		return true;
	}
}
