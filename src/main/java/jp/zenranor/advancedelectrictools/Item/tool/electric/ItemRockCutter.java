/*
 * An IC2 electric mining tool that draws CHARGE per block from a STORAGE-sized battery, so 40000 /
 * 200 gives 200 blocks on a full charge. onBlockStartBreak mines the block itself through
 * breakBlock, which draws the energy, harvests the block, clears the position and plays its break
 * sound. The tool mines at getMiningSpeed wherever IC2 calls it effective or any of the three
 * vanilla items listed in canHarvestBlock could harvest the block, and only while charge remains.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.ImmutableSet;

import ic2.api.classic.item.IElectricTool;
import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;
import java.util.Set;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRockCutter extends AdvancedMiningDrill implements IElectricItem, IElectricTool
{
	public static final String UNLOCALIZED_NAME = "itemRockCutter";
	public static final String NAME = "RockCutter";
	public static final int TIER = 2;
	public static final float DAMAGE = 7.0F;
	public static final int STORAGE = 40000;
	public static final int ENERGY_TRFR_Lim = 128;
	final static int CHARGE = 200; //Cost per 1 breakBlock

	public ItemRockCutter() {
		// Attack damage here comes from DAMAGE, not from a tool material.
		field_77865_bY = DAMAGE;
		func_77656_e(100);
		func_77625_d(1);
		setNoRepair();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add("Reinforcement SilkTouch");
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
		World worldIn = player.field_70170_p;
		breakBlock(pos, worldIn, player, stack);

		// The result is func_175623_d checked at pos after breakBlock has run.
		return worldIn.func_175623_d(pos);
	}

	public void breakBlock(BlockPos pos, World world, EntityPlayer player, ItemStack stack) {
		if (!ElectricItem.manager.canUse(stack, getEnergyCost(stack)) && !shouldBreak(player, world, pos, pos)) {
			return;
		}

		IBlockState blockState = world.func_180495_p(pos);
		Block block = blockState.func_177230_c();
		SoundType soundType = block.getSoundType(blockState, world, pos, player);

		// Energy is drawn before the harvest, so the charge is spent even if the harvest yields
		// nothing.
		ElectricItem.manager.use(stack, getEnergyCost(stack), player);

		AdvancedharvestBlock(world, player, pos, blockState, world.func_175625_s(pos), stack);
		world.func_175713_t(pos);
		// The position is handled with func_175713_t and then func_175698_g after the harvest, so
		// drops are produced from the state captured earlier.
		world.func_175698_g(pos);

		// The sound is played with no excluded player. For a sound type with volume 1.0 and pitch
		// 1.0, this gives volume (1.0 + 1.0) / 2 = 1.0 and pitch 0.8.
		world.func_184133_a(null, pos, soundType.func_185845_c(), SoundCategory.BLOCKS, (soundType.func_185843_a() + 1.0F) / 2.0F, soundType.func_185847_b() * 0.8F);
	}

	@Override
	public boolean canHarvestBlock(IBlockState state, ItemStack stack) {
		// A block counts as harvestable when any one of the three vanilla tool items could harvest
		// it.
		return Items.field_151046_w.func_150897_b(state) || Items.field_151047_v.func_150897_b(state) || Items.field_151056_x.func_150897_b(state);
	}

	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) {
		// Reports level 3 for every tool class and block.
		return 3;
	}

	@Override
	public Set<String> getToolClasses(ItemStack stack)
	{
		// Claims five tool classes, so checks by class name treat the cutter as any of them.
		return ImmutableSet.of("pickaxe", "shovel", "axe", "sword", "shears");
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Using the tool on a block always reports success and does nothing.
		return EnumActionResult.SUCCESS;
	}

	@Override
	public int getEnergyCost(ItemStack stack) {
		return CHARGE;
	}

	@Override
	public float getMiningSpeed(ItemStack stack) {
		return 128.0f;
	}

	@Override
	public void setDamage(ItemStack stack, int damage) {
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState blockIn, BlockPos pos, EntityLivingBase entityLiving) {
		// A second CHARGE is drawn here for any block whose hardness is not zero; zero-hardness
		// blocks cost nothing on this path.
		if (blockIn.func_185887_b(worldIn, pos) != 0.0D) {
			ElectricItem.manager.use(stack, getEnergyCost(stack), entityLiving);
		}
		return true;
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		// Without one block's worth of charge, the speed drops to 1 regardless of the block.
		if (!ElectricItem.manager.canUse(stack, getEnergyCost(stack))) {
			return 1.0f;
		}

		if (IC2Access.isToolEffective(state, stack)) {
			return getMiningSpeed(stack);
		}

		if (canHarvestBlock(state, stack)) {
			return getMiningSpeed(stack);
		}

		return super.func_150893_a(stack, state);
	}

	@Override
	public boolean isSpecialSupported(ItemStack item, Enchantment ench) {
		// Only these two enchantments are accepted beyond the normal ones for the BREAKABLE type.
		return ench == Enchantments.field_185306_r || ench == Enchantments.field_185305_q;
	}

	@Override
	public boolean isExcluded(ItemStack item, Enchantment ench) {
		return false;
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack) {
		return true;
	}

	@Override
	public double getMaxCharge(ItemStack stack) {
		return STORAGE;
	}

	@Override
	public int getTier(ItemStack stack) {
		return TIER;
	}

	@Override
	public double getTransferLimit(ItemStack stack) {
		return ENERGY_TRFR_Lim;
	}

	@Override
	public EnumEnchantmentType getType(ItemStack itemStack) {
		return EnumEnchantmentType.BREAKABLE;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Shows energy used; for example, 10000 of 40000 stored gives 0.75.
		return 1.0D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (!this.func_194125_a(tab)) {
			return;
		}
		// An empty cutter at metadata 0 is listed first, then a charged copy.
		items.add(new ItemStack(this, 1, 0));

		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}
}
