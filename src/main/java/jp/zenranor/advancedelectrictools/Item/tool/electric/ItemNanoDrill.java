/*
 * Makes an IC2 electric drill with four modes kept as an int under the NBT key "Mode" on the
 * stack. The modes are normal, low power, 3x3 hole and tunnel hole. Right-clicking with the
 * ModeSwitch key cycles the mode. The mode then sets the mining speed in getMiningSpeed and
 * decides which extra blocks onBlockStartBreak breaks through breakBlock. Every block mined or
 * broken drains 80 charge. Turning one block into another through func_180614_a costs 100, and
 * below 80 charge every block gets speed 1.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.ImmutableSet;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;
import java.util.Set;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNanoDrill extends AdvancedMiningDrill implements IElectricItem{

	public static final String UNLOCALIZED_NAME = "itemNanoDrill";
	public static final String NAME = "Nano Drill";
	public static final int TIER = 2;
	public static final float DAMAGE = 4f;
	public static final int STORAGE = 40000;
	public static final int ENERGY_TRFR_Lim = 128;
	/**
	 * Index 0 is the cost for each mined or extra-broken block; index 1 is the cost of the block
	 * conversion in func_180614_a.
	 */
	static final int CHARGE[] = {80,100};
	/**
	 * Indexed by the stored mode, which is kept in 0..3 by the modulo in func_77659_a.
	 */
	static final String ModeName[] = {"Normal","LowPower","3x3Hole","TunnelHole"};

	public ItemNanoDrill() {
		field_77865_bY = DAMAGE;
		func_77656_e(100);
		func_77625_d(1);
		this.setNoRepair();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<String> infoList, ITooltipFlag par2)
	{
		// getOrCreateCompound makes sure a compound exists, so reading the mode never fails on a
		// new stack; a missing key reads as 0.
		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
		// The key help lines show only while GuiScreen.func_146271_m() is true; otherwise a
		// one-line hint is shown.
		if (GuiScreen.func_146271_m()){
			infoList.add("Item Right Click Actions");
			infoList.add("Press (" + IC2Access.instance.getKeyName(2) +") to: Switch Between Modes");
			infoList.add("Press (" + IC2Access.instance.getKeyName(0) +") to: Check the Selected Mode");
			infoList.add("");
			infoList.add("Item Click on Block Actions");
			infoList.add("Make a Grass Path");
			infoList.add("");
		}
		else
			infoList.add("Press" + TextFormatting.GOLD  + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
		infoList.add("Drill Mode : " + ModeName[mode]);
		infoList.add("");
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
		// When IC2Access.isSimulating() is false, the mode is left unchanged and FAIL is returned.
		if(!IC2Access.isSimulating())
			return new ActionResult(EnumActionResult.FAIL, stack);
		if(IC2Access.instance.isKeyDown("ModeSwitch",player)) {
			mode++;
			// Wraps around: from mode 3 (TunnelHole) the next press gives 0 (Normal).
			mode %= 4;
			// func_77978_p() is not null here because getOrCreateCompound ran at the top of the
			// method.
			stack.func_77978_p().func_74768_a("Mode", mode);
			IC2Access.messagePlayer(player, TextFormatting.GREEN, "NanoDrill : " +ModeName[mode]+"Mode Enabled");
			return ActionResult.newResult(EnumActionResult.SUCCESS,stack);
		}
		else if(IC2Access.instance.isKeyDown("Alt",player)) {
			IC2Access.messagePlayer(player,TextFormatting.GOLD, "NanoDrill Mode: "+ ModeName[mode]);
			return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));
		}
		return new ActionResult(EnumActionResult.FAIL, stack);
	}

	public boolean onBlockStartBreak(ItemStack itemStack, BlockPos pos, EntityPlayer player) {
		int mode = ItemStackHelper.getOrCreateCompound(itemStack).func_74762_e("Mode");
		World worldIn = player.field_70170_p;
		// Extra blocks are broken only while player.func_70093_af() is false.
		if(!player.func_70093_af()) {
			if (mode == 2) {
				for(BlockPos additionalPos : get3X3TargetBlocks(worldIn,pos,player))
					breakBlock(additionalPos,worldIn, player, itemStack);
			}
			else if(mode == 3) {
				BlockPos additionalPos = get1x2TargetBlock(worldIn,pos,player);
				// In tunnel mode the single extra position is broken only if shouldBreak accepts
				// it for the original position.
				if(shouldBreak(player,worldIn,pos,additionalPos))
					breakBlock(additionalPos,worldIn,player,itemStack);
			}
		}
		// Always returns false, so the targeted block itself still breaks and is harvested the
		// normal way.
		return false;
	}

	public void breakBlock(BlockPos pos,World world, EntityPlayer player, ItemStack itemStack) {
		// Each extra block needs its own 80 charge; once the charge drops below that, the
		// remaining positions are skipped.
		if(!ElectricItem.manager.canUse(itemStack, getEnergyCost(itemStack)))
			return;
        if (!world.field_72995_K)
        {
            // The state and tile entity are read before the block is removed, so func_180657_a
            // still gets the original block's data.
            IBlockState blockState = world.func_180495_p(pos);
        	ElectricItem.manager.use(itemStack, getEnergyCost(itemStack), player);
			blockState.func_177230_c().func_180657_a(world,player,pos, blockState, world.func_175625_s(pos), itemStack);
			world.func_175698_g(pos);
			world.func_175713_t(pos);
        }
	}

	public boolean canHarvestBlock(IBlockState block, ItemStack itemStack) {
		// Harvestable means that either of two reference items accepts the block through
		// func_150897_b.
		return (Items.field_151046_w.func_150897_b(block) || Items.field_151047_v.func_150897_b(block));
	}
	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) {
		// Always reports level 3, whatever the tool class or block.
		return 3;
	}
	public Set<String> getToolClasses(ItemStack stack)
    {
        return ImmutableSet.of("pickaxe","shovel");
    }

	@Override//onItemUse
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side,
			float hitX, float hitY, float hitZ) {
		ItemStack itemStack = playerIn.func_184586_b(hand);
		IBlockState clicked = worldIn.func_180495_p(pos);
		// Fails when player.func_175151_a rejects the neighbouring position on the clicked side.
		if(!playerIn.func_175151_a(pos.func_177972_a(side),side, itemStack))
			return EnumActionResult.FAIL;
	    if(clicked.func_177230_c() == Blocks.field_150349_c) {
	    	if(!IC2Access.instance.isKeyDown("ModeSwitch",playerIn) && clicked.func_177230_c() == Blocks.field_150349_c) {
				// Replaces Blocks.field_150349_c with the default state of Blocks.field_185774_da,
				// but only when the ModeSwitch key is not held.
				worldIn.func_175656_a(pos, Blocks.field_185774_da.func_176223_P());
				worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187771_eN, SoundCategory.BLOCKS, 1.0f, 1.0f);
				// The conversion and its sound happen even without 100 charge; in that case
				// nothing is drained.
				if (ElectricItem.manager.canUse(itemStack,CHARGE[1]))
					ElectricItem.manager.use(itemStack, CHARGE[1], playerIn);
				return EnumActionResult.SUCCESS;
			}
	    }
	    return EnumActionResult.FAIL;
	}

	public int getEnergyCost(ItemStack itemStack) {return CHARGE[0];}
	public float getMiningSpeed(ItemStack itemStack) {
		int mode = ItemStackHelper.getOrCreateCompound(itemStack).func_74762_e("Mode");
		// With no "Mode" key, the speed is 40, the same as mode 0.
		if(!ItemStackHelper.getOrCreateCompound(itemStack).func_74764_b("Mode"))
			return 40f;
		if(mode == 0)
			return 40f;
		if(mode == 1)
			return 12f;
		else
			return 24f;
	}

	public void setDamage(ItemStack itemStack, int damage) {}
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState blockIn, BlockPos pos, EntityLivingBase entityLiving) {
		// Drains 80 for any block whose func_185887_b is not 0.0, whichever entity broke it;
		// always returns true.
		if(blockIn.func_185887_b(worldIn, pos) != 0.0)
		ElectricItem.manager.use(stack, getEnergyCost(stack),entityLiving);
		return true;
	}
	@Override
	public float func_150893_a(ItemStack itemStack, IBlockState block) {
		if (!ElectricItem.manager.canUse(itemStack, getEnergyCost(itemStack))) {
			return 1.0F;
		}
		// Blocks that IC2Access.isToolEffective or canHarvestBlock accepts get the speed for the
		// current mode; all others use the superclass value.
		if(IC2Access.isToolEffective(block, itemStack))
			return getMiningSpeed(itemStack);
		else if(this.canHarvestBlock(block, itemStack))
			return getMiningSpeed(itemStack);
		else
			return super.func_150893_a(itemStack, block);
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
	public EnumEnchantmentType getType(ItemStack itemStack) {
		return EnumEnchantmentType.DIGGER;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}
	@Override
	public double getDurabilityForDisplay(ItemStack itemStack) {
		// The bar shows used charge: at 30000 of 40000 the value is 0.25.
		return 1.0D - ElectricItem.manager.getCharge(itemStack) / getMaxCharge(itemStack);
	}
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// When func_194125_a(tab) is false, nothing is added; otherwise an empty and a fully
		// charged stack are added.
		if(!func_194125_a(tab))
			return;
		items.add(new ItemStack(this,1,0));
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this,1));
		items.add(charged);
	}
}
