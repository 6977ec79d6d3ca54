/*
 * Implements an IC2 electric multi-tool that digs and fights on stored charge instead of
 * durability. Breaking a block with non-zero hardness costs ENERGY_USE and each hit costs 2000.
 * Attack damage, mining speed and the durability bar all read the current charge. A SilkTouch
 * boolean in the stack's NBT is kept in step with a matching enchantment entry: right-click with
 * the mode key toggles both, and the tooltip reports the flag. Right-clicking a block breaks it
 * directly once shouldBreak accepts it.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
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

public class ItemVajra
	extends ItemTool
	implements IElectricItem
{
	public static final String UNLOCALIZED_NAME = "itemVajra";

	public static final String NAME = "Vajra";

	/**
	 * Power tier reported to IC2 through getTier.
	 */
	public static final int TIER = 3;

	/**
	 * Flat attack bonus, applied only while at least 2000 charge remains.
	 */
	public static final float DAMAGE = 39.0F;

	/**
	 * Maximum charge; at ENERGY_USE per block, a full tool covers 3,000,000 / 1000 = 3000 block
	 * breaks.
	 */
	public static final int STORAGE = 3000000;

	/**
	 * Charge drawn per block. It is also the minimum charge needed for right-click breaking and
	 * for boosted mining speed.
	 */
	public static final int ENERGY_USE = 1000;

	/**
	 * Returned by getTransferLimit as the per-transfer cap.
	 */
	public static final int ENERGY_TRFR_Lim = 512;

	public ItemVajra()
	{
		// The effective-block set is empty, so func_150893_a alone decides which blocks mine fast.
		super(0.0F, 1.0F, Item.ToolMaterial.DIAMOND, new HashSet());
		this.func_77637_a(AdvancedElectricTools.creativeTab);

		this.func_77656_e(100);
		this.func_77625_d(1);
		this.setNoRepair();
	}

	/*
	 * Adds key usage and SilkTouch state information
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
		// A stack without the SilkTouch key reads as false, so a new tool starts with SilkTouch
		// disabled.
		boolean silktouch = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("SilkTouch");

		if (GuiScreen.func_146271_m())
		{
			tooltip.add("Item Right Click Actions");
			tooltip.add("Press (" + IC2Access.instance.getKeyName(2) + ") to: Toggle the SilkTouch");
			tooltip.add("Press (" + IC2Access.instance.getKeyName(0) + ") to: Check the Selected Mode");
			tooltip.add("");

			tooltip.add("Item Click on Block Actions");
			tooltip.add("Collect blocks");
			tooltip.add("");
		}
		else
		{
			tooltip.add("Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage");
		}

		// The SilkTouch state line is shown whether or not the key-usage section is expanded.
		tooltip.add("SilkTouch : " + (silktouch ? "Enabled" : "Disabled"));
		tooltip.add(TextFormatting.LIGHT_PURPLE + "Damage Invalid");
		tooltip.add("");
	}

	/*
	 * Mode Switch
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn)
	{
		ItemStack stack = player.func_184586_b(handIn);
		boolean silktouch = ItemStackHelper.getOrCreateCompound(stack).func_74767_n("SilkTouch");

		Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);
		// Both key branches also require IC2Access.isSimulating. ModeSwitch is checked first, so
		// holding both keys toggles the mode rather than reporting it.
		if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("ModeSwitch", player))
		{
			if (silktouch)
			{
				// The two-argument Map.remove drops the entry only when its level is exactly 1.
				enchantments.remove(Enchantments.field_185306_r, 1);
				// Writing the map back replaces the stack's enchantment list; the NBT flag is then
				// set to match.
				EnchantmentHelper.func_82782_a(enchantments, stack);
				stack.func_77978_p().func_74757_a("SilkTouch", false);
				IC2Access.messagePlayer(player, TextFormatting.AQUA, "Vajra : SilkTouch Disabled");
			}
			else
			{
				enchantments.put(Enchantments.field_185306_r, 1);
				EnchantmentHelper.func_82782_a(enchantments, stack);
				stack.func_77978_p().func_74757_a("SilkTouch", true);
				IC2Access.messagePlayer(player, TextFormatting.AQUA, "Vajra : SilkTouch Enabled");
			}

			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}

		if (IC2Access.isSimulating() && IC2Access.instance.isKeyDown("Alt", player))
		{
			IC2Access.messagePlayer(player, TextFormatting.GOLD, "SilkTouch: " + (silktouch ? "Enabled" : "Disabled"));

			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}

		// Without either key, normal item use runs.
		return super.func_77659_a(worldIn, player, handIn);
	}

	// Keeps the dropped item from being destroyed
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
		// The two calls are made only when this coordinate is zero or above. The method returns
		// false in every case.
		if (entityItem.field_70163_u >= 0.0D)
		{
			entityItem.func_70066_B();
			entityItem.func_184224_h(true);
		}
		return false;
	}

	/**
	 * Decides whether right-click may break the block at pos. It rejects two material cases,
	 * unbreakable blocks, and blocks the player cannot harvest.
	 */
	private boolean shouldBreak(EntityPlayer playerIn, World worldIn, BlockPos pos)
	{
		IBlockState blockState = worldIn.func_180495_p(pos);

		if (blockState.func_185904_a() == Material.field_151579_a)
		{
			return false;
		}

		if (blockState.func_185904_a().func_76224_d())
		{
			return false;
		}

		float blockHardness = blockState.func_185887_b(worldIn, pos);
		// Negative hardness, such as -1.0, marks a block that cannot be broken.
		if (blockHardness < 0.0F)
		{
			return false;
		}

		if (!blockState.func_177230_c().canHarvestBlock(worldIn, pos, playerIn))
		{
			return false;
		}

		return true;
	}

	/**
	 * Returning false lets the standard breaking path continue; func_179218_a then takes the
	 * energy.
	 */
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player)
	{
		// Normal block breaking proceeds
		return false;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		IBlockState blockState = world.func_180495_p(pos);
		Block block = blockState.func_177230_c();
		// State, block and sound are read before pos is changed at the end, because afterwards
		// they would describe the new contents.
		SoundType soundType = block.getSoundType(blockState, world, pos, player);

		// Needs a full ENERGY_USE of charge; otherwise the parent's block use runs instead.
		if (ElectricItem.manager.getCharge(stack) >= ENERGY_USE && shouldBreak(player, world, pos))
		{
			ElectricItem.manager.use(stack, ENERGY_USE, player);
			// Hands the block the player, its state, the tile entity at pos and this stack, before
			// the position is changed.
			blockState.func_177230_c().func_180657_a(world, player, pos, blockState, world.func_175625_s(pos), stack);
			// Volume and pitch are derived from the sound type: a volume of 1.0 gives (1.0 + 1.0)
			// / 2 = 1.0, and a pitch of 1.0 gives 0.8.
			world.func_184133_a(null, pos, soundType.func_185845_c(), SoundCategory.BLOCKS, (soundType.func_185843_a() + 1.0F) / 2.0F, soundType.func_185847_b() * 0.8F);

			world.func_175698_g(pos);
			world.func_175713_t(pos);
			return EnumActionResult.SUCCESS;
		}

		return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
	{
		// Other slots get an empty map, so no parent modifiers are added for them.
		Multimap multimap = HashMultimap.create();

		if (slot == EntityEquipmentSlot.MAINHAND)
		{
			// The threshold of 2000 equals the charge one hit consumes in func_77644_a. For
			// example, 1999 charge gives the 3.0 unpowered bonus.
			if (ElectricItem.manager.getCharge(stack) >= 2000)
			{
				// Operation 0 adds the amount to the base attack damage.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Vajra Powered Damage", DAMAGE, 0));
			}
			else
			{
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Vajra Unpowered Damage", 3.0D, 0));
			}
		}

		return multimap;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Drains 2000 on every hit, whether or not the boosted damage applied.
		ElectricItem.manager.use(stack, 2000, attacker);
		return true;
	}

	public float getMiningSpeed(ItemStack stack)
	{
		return 16384.0F;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState blockIn, BlockPos pos, EntityLivingBase entityLiving)
	{
		// Zero-hardness blocks break for free; any other hardness costs ENERGY_USE.
		if (blockIn.func_185887_b(worldIn, pos) != 0.0D)
		{
			ElectricItem.manager.use(stack, ENERGY_USE, entityLiving);
		}

		return true;
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state)
	{
		// Below ENERGY_USE, the tool mines at speed 1.0 whatever the block.
		if (!ElectricItem.manager.canUse(stack, ENERGY_USE))
		{
			return 1.0F;
		}

		if (IC2Access.isToolEffective(state, stack))
		{
			return getMiningSpeed(stack);
		}
		if (canHarvestBlock(state, stack))
		{
			return getMiningSpeed(stack);
		}
		Material material = state.func_185904_a();
		// Three specific materials also get full speed; anything else falls back to the parent's
		// rule.
		return (material != Material.field_151575_d) && (material != Material.field_151585_k) && (material != Material.field_151582_l) ? super.func_150893_a(stack, state) : getMiningSpeed(stack);
	}

	@Override
	public boolean canHarvestBlock(IBlockState state, ItemStack stack)
	{
		// A block is harvestable if any one of four vanilla items can harvest the state.
		return (Items.field_151046_w.func_150897_b(state)) || (Items.field_151047_v.func_150897_b(state))
			|| (Items.field_151056_x.func_150897_b(state)) || (Items.field_151048_u.func_150897_b(state));
	}

	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState)
	{
		// Returns level 3 for every tool class, including classes not listed by getToolClasses.
		return 3;
	}

	@Override
	public Set<String> getToolClasses(ItemStack stack)
	{
		return ImmutableSet.of("pickaxe", "shovel", "axe", "sword");
	}

	public EnumEnchantmentType getType(ItemStack item)
	{
		return EnumEnchantmentType.DIGGER;
	}

	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		// The maximum lifespan works together with onEntityItemUpdate to keep a dropped stack in
		// the world.
		return Integer.MAX_VALUE;
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.EPIC;
	}

	public boolean canProvideEnergy(ItemStack stack)
	{
		return true;
	}

	public double getMaxCharge(ItemStack stack)
	{
		return STORAGE;
	}

	public int getTier(ItemStack stack)
	{
		return TIER;
	}

	public double getTransferLimit(ItemStack stack)
	{
		return ENERGY_TRFR_Lim;
	}

	// Charge is used instead of item damage
	public void setDamage(ItemStack stack, int damage)
	{
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// The bar shows the spent share of the charge: 750,000 of 3,000,000 gives 1 - 0.25 = 0.75.
		return 1.0D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	public boolean showDurabilityBar(ItemStack stack)
	{
		return true;
	}

	/*
	 * Adds an empty and a fully charged stack to the creative menu
	 */
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Adds nothing for tabs this item does not belong to.
		if (!this.func_194125_a(tab))
			return;

		items.add(new ItemStack(this, 1, 0));
		// The second stack is charged through IC2Access, while the first one holds no charge.
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}
}
