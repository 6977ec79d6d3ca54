/*
 * A mob for tests that tracks one shared flag: it reports itself shearable only while the flag is
 * unset, and shearing sets the flag and returns a fresh drop list holding one stack of two items.
 */
package jp.zenranor.advancedelectrictools;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

/** A mob that can be sheared once, as a sheep is, and then gives two strings. */
public class ShearableMob extends EntityLiving implements IShearable {

	/**
	 * Starts false, so a new mob can be sheared; being public, a test can read it or reset it.
	 */
	public boolean sheared;

	public ShearableMob(World world) {
		super(world);
		func_70105_a(0.9F, 1.3F);
	}

	@Override
	public boolean isShearable(ItemStack item, World world, BlockPos pos) {
		return !sheared;
	}

	@Override
	public List<ItemStack> onSheared(ItemStack item, World world, BlockPos pos, int fortune) {
		// Setting the flag here makes every later isShearable call return false, so only one shear
		// yields drops.
		sheared = true;
		List<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(new ItemStack(Items.field_151007_F, 2));
		return drops;
	}
}
