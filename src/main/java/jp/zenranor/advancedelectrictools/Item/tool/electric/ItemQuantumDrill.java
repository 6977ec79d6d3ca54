/*
 * Defines an electric IC2 mining tool that mines as a pickaxe and shovel and stores its drill mode
 * and silk-touch flag in the stack's NBT compound. Right-click with a held key cycles the five
 * modes, toggles a level-1 Silk Touch enchantment, or reports the current settings to the player.
 * When a block break starts, the mode decides which extra positions breakBlock also breaks, and
 * each of those costs energy. Mining speed follows the mode, the durability bar shows the
 * remaining charge, and damage is discarded so only energy limits use.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.ImmutableSet;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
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

public class ItemQuantumDrill extends AdvancedMiningDrill implements IElectricItem {
	
	private static final String UNLOCALIZED_NAME = "itemQuantumDrill";
	private static final String NAME = "Quantum Drill";
	
	private static final int TIER = 3;
	/**
	 * Written into the tool's attack damage field in the constructor.
	 */
	private static final float DAMAGE = 19F;
	private static final int STORAGE = 1000000;
	private static final int ENERGY_TRFR_Lim = 512;
	/**
	 * Index 0 is the energy cost of each broken block; index 1 is the cost of making a grass path.
	 */
	private static final int[] CHARGE = {200,100};
	
	/**
	 * Indexed by the stored "Mode" value. Cycling keeps it in 0 to 4, and onBlockStartBreak and
	 * getMiningSpeed test the same numbers.
	 */
	private static final String[] ModeName = {"Normal","LowPower","3x3Hole","1X3Hole","TunnelHole"};
	
	public ItemQuantumDrill() 
	{
		super();
		
		field_77865_bY = DAMAGE;
		// The max damage of 100 is never reached because setDamage below ignores every value.
		func_77656_e(100);
    	func_77625_d(1);
    	setNoRepair();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced)
    {
	    	int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
	    	boolean silktouch = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("SilkTouch");

	    	// Key help is shown only while Ctrl is held; the mode and silk-touch lines are always
	    	// added.
	    	if (GuiScreen.func_146271_m())
	    	{
		    	tooltip.add("Item Right Click Actions");
	    		tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Switch Between Modes");
	    		tooltip.add("Press (" + IC2Access.instance.getKeyName(1) + ") to: Toggle the SilkTouch");
	    		tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Selected Mode");
	    		tooltip.add("");
	    		tooltip.add("Item Click on Block Actions");
	    		tooltip.add("Make a Grass Path");
	    		tooltip.add("");
    		}
	    	else
	    	{
		    	tooltip.add("Press" + TextFormatting.GOLD +" Ctrl "+TextFormatting.GRAY+"for Key Usage");
	    	}
	    	tooltip.add("Drill Mode : "+ ModeName[mode]);
	    	tooltip.add("SilkTouch : " + ((silktouch)?"Enabled":"Disabled"));
	    	tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
	    	tooltip.add("");
    }
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
    	ItemStack stack = player.func_184586_b(hand) ;

		Map<Enchantment,Integer> enchantments = EnchantmentHelper.func_82781_a(stack);
    	
    	// Reading through getOrCreateCompound first lets the later func_77978_p calls write into
    	// the compound without a separate existence check.
    	int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
    	boolean silktouch = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("SilkTouch");
		
    	if (IC2Access.isSimulating())
    	{
        	// Mode switching is checked before Boost, so with both keys down only the mode
        	// changes.
        	if(IC2Access.instance.isKeyDown("ModeSwitch", player))
        	{
        		// The mode wraps after the last entry: TunnelHole (4) becomes 5 and then 5 % 5 =
        		// 0, Normal.
        		mode++; mode %=5;
	        	stack.func_77978_p().func_74768_a("Mode", mode);
        		IC2Access.messagePlayer(player, TextFormatting.AQUA, "QuantumDrill : " + ModeName[mode] +"Mode Enabled");
        		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
        	}
        	if(IC2Access.instance.isKeyDown("Boost", player))
        	{
        		if (silktouch)
        		{
	        		// Map.remove(key, value) removes the entry only when the stored level is
	        		// exactly 1, the same level the enable branch writes.
	        		enchantments.remove(Enchantments.field_185306_r, 1);
	        		EnchantmentHelper.func_82782_a(enchantments, stack);
	        		stack.func_77978_p().func_74757_a("SilkTouch",false);
	        		IC2Access.messagePlayer(player, TextFormatting.AQUA, "QuantumDrill : SilkTouch Disabled");
        		}
        		else
        		{
	        		enchantments.put(Enchantments.field_185306_r, 1);
	        		EnchantmentHelper.func_82782_a(enchantments, stack);
	        		stack.func_77978_p().func_74757_a("SilkTouch",true);
	        		IC2Access.messagePlayer(player, TextFormatting.AQUA, "QuantumDrill : SilkTouch Enabled");
        		}
        		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
        	}
    	}

    	// This branch only shows information and returns FAIL, the same result as a right-click
    	// with no key held.
    	if(IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", player))
    	{
    		IC2Access.messagePlayer(player, TextFormatting.GOLD, "QuantumDrill Mode: " + ModeName[mode]);
    		IC2Access.messagePlayer(player, TextFormatting.GOLD, "QuantumDrill : SilkTouch " + ((silktouch)?"Enabled":"Disabled"));
    		return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));
    	}
		return new ActionResult(EnumActionResult.FAIL, stack);
    }

	// 燃えず、ダメージを受けない
	@Override
    public boolean onEntityItemUpdate(EntityItem entityItem) {
        // Fire and invulnerability are applied only at or above y = 0, so a dropped drill below
        // that height can still be destroyed. Returning false lets the normal entity update
        // continue.
        if (entityItem.field_70163_u >= 0.0D) {
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
        }
		return false;
    }
	
	// 左クリック
    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player)
    {
    	int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
    	World worldIn = player.field_70170_p;
    	// Sneaking turns off every area mode, so only the targeted block is mined.
    	if (!player.func_70093_af())
    	{
	    	if (mode == 2)
	    	{
	    		for (BlockPos additionalPos : get3X3TargetBlocks(worldIn, pos, player))
	    			breakBlock(additionalPos, worldIn, player, stack);
	    	}
	    	else if (mode == 3)
	    	{
	    		for (BlockPos additionalPos : get1X3TargetBlocks(worldIn, pos, player))
	    			breakBlock(additionalPos, worldIn, player, stack);
	    	}
	    	else if (mode == 4)
	    	{
	    		BlockPos additionalPos = get1x2TargetBlock(worldIn, pos, player);
	    		if (shouldBreak(player, worldIn, pos, additionalPos))
	    			breakBlock(additionalPos, worldIn, player, stack);
	    	}
    	}
        // Returning false lets the normal break of the clicked block go ahead; only the extra
        // positions are broken here.
        return false;
    }

	public void breakBlock(BlockPos pos, World world, EntityPlayer player,ItemStack stack)
	{
		// Each extra block needs a full 200 EU. When the charge runs short, the remaining
		// positions are skipped.
		if (!ElectricItem.manager.canUse(stack,getEnergyCost(stack)))
		{
			return;
		}
		// getBlock and Remove
		if (!world.field_72995_K)
		{
			// Energy is drawn and the block is harvested with this stack, so its enchantments,
			// including the toggled Silk Touch, decide the drops. Only then are the block and its
			// tile entity removed, which keeps the tile entity available to the harvest call.
			IBlockState blockState = world.func_180495_p(pos);
			ElectricItem.manager.use(stack, getEnergyCost(stack), player);
			
			blockState.func_177230_c()
			.func_180657_a(world, player, pos, blockState, world.func_175625_s(pos),stack);

			world.func_175698_g(pos);
			world.func_175713_t(pos);
		}
	}

    @Override
    public boolean canHarvestBlock(IBlockState state,ItemStack stack)
    {
    	// A block counts as harvestable when either the diamond pickaxe or the diamond shovel can
    	// harvest it.
    	boolean flag = Items.field_151046_w.func_150897_b(state);
    	if (!flag) flag = Items.field_151047_v.func_150897_b(state);
    	return flag;
    }
    
    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) 
    { 
    	// Level 3 is returned for every tool class and block state.
    	return TIER ;
    }
    
    @Override
    public Set<String> getToolClasses(ItemStack stack) 
    {
    	return ImmutableSet.of("pickaxe","shovel");
    }

	// 右クリック
	@Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		IBlockState state = world.func_180495_p(pos);
		// Holding the mode-switch key skips path making, so that key combination can switch modes
		// without changing a grass block.
		if (player.func_175151_a(pos.func_177972_a(facing), facing, stack) && state.func_177230_c() == Blocks.field_150349_c && !IC2Access.instance.isKeyDown("ModeSwitch", player))
		{
			if (state.func_177230_c() == Blocks.field_150349_c)
	        {
				world.func_175656_a(pos,Blocks.field_185774_da.func_176223_P());
				world.func_184133_a(player, pos, SoundEvents.field_187771_eN, SoundCategory.BLOCKS, 1F, 1F);
				// The path is made even when the charge is under 100 EU; the cost is simply not
				// charged then.
				if (ElectricItem.manager.canUse(stack,CHARGE[1]))
				{
					ElectricItem.manager.use(stack, CHARGE[1], player);
				}
	        }
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}

	@Override
	public int getEnergyCost(ItemStack stack)
	{
		return CHARGE[0];
	}
	
	@Override
	public float getMiningSpeed(ItemStack stack)
	{
    	int mode = ItemStackHelper.getOrCreateCompound(stack).func_74762_e("Mode");
    	// getInteger gives 0 for a missing key, so hasKey separates a stack that was never set
    	// (1024) from Normal mode (8192). LowPower gives 12, and every area mode gives 4096.
    	if (!ItemStackHelper.getOrCreateCompound(stack).func_74764_b("Mode")) return 1024F;
    	if (mode == 0) return 8192F;
    	else if (mode == 1) return 12F;
    	else return 4096F;
	}
	
	@Override
    public void setDamage(ItemStack stack, int damage) {}

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState blockIn, BlockPos pos, EntityLivingBase entityLiving)
    {
    	// The clicked block costs 200 EU whenever its hardness is non-zero, with no canUse check.
    	// Extra blocks are charged separately in breakBlock.
    	if (blockIn.func_185887_b(worldIn, pos) != 0.0D)
        {
			ElectricItem.manager.use(stack, getEnergyCost(stack), entityLiving);
        }
        return true;
    }
	
    @Override
    public float func_150893_a(ItemStack stack, IBlockState state)
    {
    	// With less than 200 EU stored, every block breaks at speed 1, whatever the mode.
    	if (!ElectricItem.manager.canUse(stack,getEnergyCost(stack)))
    	{
    		return 1F;
    	}
        else if (IC2Access.isToolEffective(state, stack))
        {
            return getMiningSpeed(stack);
        }
        else if (canHarvestBlock(state, stack))
        {
    		return getMiningSpeed(stack);
        }
        else
        {
            return super.func_150893_a(stack, state);
        }
    }
    
    @Override
	public boolean canProvideEnergy(ItemStack stack)
	{
		// Returning true lets the stored energy be drawn to charge other items.
		return true;
	}
    
    @Override
    public double getMaxCharge(ItemStack stack)
    {
    	return STORAGE;
    }

    @Override
    public int getTier(ItemStack stack)
    {
        return TIER;
    }

    @Override
    public double getTransferLimit(ItemStack stack)
    {
    	return ENERGY_TRFR_Lim;
    }

    @Override
    public EnumEnchantmentType getType(ItemStack itemStack)
    {
        return EnumEnchantmentType.DIGGER;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world)
    {
        // Integer.MAX_VALUE keeps a dropped drill from despawning through its lifespan timer.
        return Integer.MAX_VALUE;
    }
    
    @Override
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
    	return EnumRarity.EPIC;
    }
    
    @Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
    	// The bar shows spent charge: 250,000 of 1,000,000 EU gives 1 - 0.25 = 0.75.
    	return 1D - ElectricItem.manager.getCharge(stack) / this.getMaxCharge(stack);
	}

    @Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return true;
	}
    
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) 
    {
		// The creative list gets both an empty stack (meta 0) and a fully charged stack from
		// IC2Access.getChargedStack.
		if (!this.func_194125_a(tab)) return;
		items.add(new ItemStack(this,1,0));
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this,1));
		items.add(charged);
	}
}
