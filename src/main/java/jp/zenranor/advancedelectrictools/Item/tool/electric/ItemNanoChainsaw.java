/*
 * Makes an IC2 electric chainsaw that spends stored charge instead of durability. It cuts listed
 * materials fast, shears shearable blocks and entities, and hits harder while charged. Most
 * actions first test the charge with ElectricItem.manager.canUse and then drain it with use. The
 * base cost is getEnergyCost (80), and shearing an entity costs twice that. Once the charge falls
 * below the cost, func_150893_a drops to 1 and attack damage falls from 14 to 4.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNanoChainsaw extends AdvancedChainsaw implements IElectricItem{

	public ItemNanoChainsaw() {
		super();
		// field_77864_a takes EFFICIENCY (24), and func_150893_a returns it for the listed
		// materials while charged.
		this.field_77864_a = EFFICIENCY;
		this.field_77865_bY = 5f;
		this.field_185065_c = 1f;
		this.setHarvestLevel("axe", 3);
		func_77656_e(100);
		func_77625_d(1);
		this.setNoRepair();
	}
	/**
	 * Reference stack whose func_150998_b decides which blocks canHarvestBlock accepts; one extra
	 * block, Blocks.field_150321_G, is allowed on top of it.
	 */
	public static final ItemStack diamondAxe = new ItemStack(Items.field_151056_x);
	public static final String UNLOCALIZED_NAME = "itemNanoChainsaw";
	public static final String NAME = "Nano Chainsaw";
	public static final int TIER = 2;
	public static final float DAMAGE = 14f;
	public static final float EFFICIENCY = 24f;
	public static final int STORAGE = 40000;
	public static final int ENERGY_TRFR_Lim = 128;
	public static final int ENERGY_USE = 80;

	public boolean canHarvestBlock(IBlockState state, ItemStack stack)
	{
		return diamondAxe.func_150998_b(state) || (state.func_177230_c() == Blocks.field_150321_G);
	}

	public int getEnergyCost(ItemStack stack){return ENERGY_USE;}
	/**
	 * A no-op, so the stack's damage value never changes; wear shows only through the charge-based
	 * durability bar.
	 */
	public void setDamage(ItemStack stack, int damage) {}
	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		Material material = state.func_185904_a();
		// With less than 80 charge every block gets speed 1, whatever its material.
		if(!ElectricItem.manager.canUse(stack, getEnergyCost(stack)))
			return 1f;
		else if(material == Material.field_151575_d || material == Material.field_151585_k ||
				material == Material.field_151582_l || material == Material.field_151584_j ||
				material == Material.field_151570_A || material == Material.field_151572_C ||
				material == Material.field_151580_n)
			return this.field_77864_a;
		else
			return super.func_150893_a(stack, state);
	}

	@Override
	public boolean func_111207_a(ItemStack stack,EntityPlayer player, EntityLivingBase entity, EnumHand hand) {

		// When the world's field_72995_K flag is set, nothing is sheared and false is returned.
		if(entity.field_70170_p.field_72995_K) {return false;}

		if(entity instanceof IShearable){
			IShearable target = (IShearable)entity;
			BlockPos pos = new BlockPos(entity.field_70165_t,entity.field_70163_u,entity.field_70161_v);
			// Shearing an entity needs 160 charge (2 × 80); with less, nothing drops, but true is
			// still returned for any IShearable entity.
			if(target.isShearable(stack, entity.field_70170_p,pos) && ElectricItem.manager.canUse(stack, getEnergyCost(stack)*2) ){
				List<ItemStack> drops = target.onSheared(stack, entity.field_70170_p, pos, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
				for(ItemStack item :drops){
					EntityItem ent = entity.func_70099_a(item, 1.0F);
					// Each drop gets a small random push on three fields: at most 0.05 on one, and
					// between -0.1 and 0.1 on the other two.
					ent.field_70181_x += entity.field_70170_p.field_73012_v.nextFloat() * 0.05F;
					ent.field_70159_w += (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.1F;
					ent.field_70179_y += (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.1F;
				}
				ElectricItem.manager.use(stack, getEnergyCost(stack)*2, player);
			}
			return true;
		}
		return false;
	}

	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
		// Block shearing runs only when the world flag is clear and the player's field_75098_d
		// capability is off; otherwise false is returned straight away.
		if (!player.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d) {
			final Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
			if(block instanceof IShearable) {
				IShearable target = (IShearable)block;
				if(target.isShearable(stack, player.field_70170_p, pos) && ElectricItem.manager.canUse(stack, getEnergyCost(stack)) ) {
					List<ItemStack> drops = target.onSheared(stack, player.field_70170_p, pos, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
					for(ItemStack itemstack :drops){
						float f = 0.7F;
						// Each drop spawns at a random point 0.15 to 0.85 into the block on every
						// axis (random × 0.7 + 0.15), so it lands inside the block's bounds.
						double d = player.field_70170_p.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5;
						double d1 = player.field_70170_p.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5;
						double d2 = player.field_70170_p.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5;
						EntityItem entityitem = new EntityItem(player.field_70170_p, (double)pos.func_177958_n() + d, (double)pos.func_177956_o() + d1, (double)pos.func_177952_p() + d2, itemstack);
						entityitem.func_174869_p();
						player.field_70170_p.func_72838_d(entityitem);
					}
					ElectricItem.manager.use(stack, getEnergyCost(stack), player);
					player.func_71029_a(StatList.func_188055_a(block));
					// Only for Blocks.field_150321_G is the block removed here and true returned,
					// which stops the normal harvest. Every other shearable block returns false
					// and goes on to break normally after its shear drops.
					if(block == Blocks.field_150321_G) {
						player.field_70170_p.func_175698_g(pos);
						return true;
					}
				}
			}
		}
		else {
			return false;
		}
		return false;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState blockIn, BlockPos pos, EntityLivingBase entity) {
		if(entity instanceof EntityPlayer) {
			// Each completed block break drains 80, but only when a player did the breaking; then
			// the superclass result is returned.
			ElectricItem.manager.use(stack, getEnergyCost(stack),entity);
		}
		return super.func_179218_a(stack, worldIn, blockIn, pos, entity);
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(
    		EntityEquipmentSlot slot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        // Charge is checked once per call, so the damage shown and applied switches as soon as the
        // charge crosses 80.
        boolean flag = ElectricItem.manager.canUse(stack,ENERGY_USE);

        if (slot == EntityEquipmentSlot.MAINHAND)
        {
            // Operation 0 adds a flat amount: 14 while charged, 4 otherwise. Only the main hand
            // gets any modifier.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", flag? DAMAGE :4f, 0));
        }
        return multimap;
    }

	@Override//EntityAttacked
	public boolean func_77644_a(ItemStack stack,EntityLivingBase target, EntityLivingBase attacker) {
		// A player hit drains 80; other attackers cost nothing. True is returned either way.
		if(!(attacker instanceof EntityPlayer))return true;
		ElectricItem.manager.use(stack, ENERGY_USE, attacker);
		return true;
	}

	public EnumEnchantmentType getType(ItemStack item) {
		return EnumEnchantmentType.DIGGER;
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
	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}
	@Override
	public double getDurabilityForDisplay(ItemStack itemStack) {
		// Shows used charge as the bar: at 10000 of 40000 charge the value is 1 − 0.25 = 0.75.
		return 1.0D - ElectricItem.manager.getCharge(itemStack) / getMaxCharge(itemStack);
	}
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// When func_194125_a(tab) is false, no stacks are added.
		if(!func_194125_a(tab))
			return;
		// Adds an empty stack, then a fully charged one built by IC2Access.getChargedStack.
		items.add(new ItemStack(this,1,0));
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this,1));
		items.add(charged);
	}
}
