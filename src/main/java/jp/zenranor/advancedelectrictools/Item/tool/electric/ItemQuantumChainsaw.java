/*
 * Defines an IC2 electric chainsaw item that spends stored charge instead of durability. Digging,
 * attacking, shearing and area cutting each draw energy through ElectricItem.manager from a
 * 1000000-unit store. A boolean "Mode" in the stack's tag, toggled with the ModeSwitch key on
 * right-click, turns on tree cutting: onBlockStartBreak then passes each position from
 * getTargetBlocks to breakBlock, which pays for every block separately. Mining speed and attack
 * damage fall back to low values once the charge cannot cover one 200-unit use, and setDamage
 * ignores every change, so the durability bar reports charge.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;
import java.util.Set;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemQuantumChainsaw extends AdvancedChainsaw implements IElectricItem {

    // Instance
    public static final ItemStack	diamondAxe           = new ItemStack( Items.field_151056_x );

    // Item Setting
    public static final String		UNLOCALIZED_NAME     = "itemQuantumChainsaw";
    public static final String		NAME                 = "Quantum Chainsaw";
    public static final int			TIER                 = 3;
    public static final float		DAMAGE               = 39F;
    public static final float		EFFICIENCY           = 512F;
    /**
     * Capacity returned by getMaxCharge and used as the divisor in getDurabilityForDisplay.
     */
    public static final int			STORAGE              = 1000000;
	public static final int			ENERGY_TRFR_Lim      = 512;
    /**
     * Charge spent per mined block, per hit and per sheared block; shearing a creature costs twice
     * this, 400.
     */
    public static final int			ENERGY_USE           = 200;

	public ItemQuantumChainsaw() {
		super();

		// Mining speed that func_150893_a returns for its listed materials while charge lasts.
		field_77864_a	= EFFICIENCY;
		field_185065_c  = 1F;
		field_77865_bY	= 5F;

		setHarvestLevel( "axe", 3 );
		func_77656_e( 100 );
		func_77625_d( 1 );
		setNoRepair();
	}

	@SideOnly( Side.CLIENT )
	@Override
	public void func_77624_a( ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced ) {
		// A missing Mode key reads as false, so a fresh stack shows tree cutting as disabled.
		boolean mode = ItemStackHelper.getOrCreateCompound( stack ).func_74767_n( "Mode" );

		// Description
		if ( GuiScreen.func_146271_m() ) {
			tooltip.add( "Item Right Click Actions" );
			tooltip.add( "Press (" + IC2Access.instance.getKeyName( 2 ) + ") to: Toggle the Tree Cutting Mode" );
			tooltip.add( "Press (" + IC2Access.instance.getKeyName( 0 ) + ") to: Check the Mode" );
			tooltip.add("");
		} else {
			tooltip.add( "Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage" );
		}
		tooltip.add( "TreeCuttingMode : " + ( mode ? "Enabled" : "Disabled" ) );
		// Damage
		tooltip.add( TextFormatting.LIGHT_PURPLE + "Damage Invalid" );
		// End
		tooltip.add("");
	}

	@Override
	public ActionResult<ItemStack> func_77659_a( World world, EntityPlayer player, EnumHand hand ) {
		ItemStack stack = player.func_184586_b( hand );
		boolean mode = ItemStackHelper.getOrCreateCompound( stack ).func_74767_n( "Mode" );

		// Use Toggle Key
		if ( IC2Access.isSimulating() && IC2Access.instance.isKeyDown( "ModeSwitch", player ) ) {
			mode = !mode;
			// Stores the new value back in the stack's tag, where the tooltip and
			// onBlockStartBreak read it.
			stack.func_77978_p().func_74757_a( "Mode", mode );
			IC2Access.messagePlayer( player, TextFormatting.AQUA, "QuantumChainsaw : TreeCuttingMode " + ( mode ? "Enabled" : "Disabled" ) );
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}
		// Check the mode
		if ( IC2Access.isSimulating() && IC2Access.instance.isKeyDown( "Alt", player ) ) {
			// Message
			IC2Access.messagePlayer( player, TextFormatting.GOLD,"QuantumChainsaw : TreeCuttingMode " + ( mode ? "Enabled" : "Disabled" ) );
			// Reports the mode without changing it and returns FAIL.
			return new ActionResult(EnumActionResult.FAIL, player.func_184586_b( hand ));
		}
		// With neither key held, right-click falls through to AdvancedChainsaw's handling.
		return super.func_77659_a(world, player, hand);
	}

	@Override
	public boolean onEntityItemUpdate( EntityItem entityItem ) {
		if ( entityItem.field_70163_u >= 0 ) {
			entityItem.func_70066_B(); // Extinguish and make the dropped item invulnerable
			entityItem.func_184224_h( true );
		}
		// Returning false leaves the dropped item's normal update in place after the changes
		// above.
		return false;
	}

	@Override
	public boolean canHarvestBlock(IBlockState state, ItemStack stack) {
		// Anything a diamond axe can harvest, plus Blocks.field_150321_G.
		return diamondAxe.func_150998_b( state ) || state.func_177230_c() == Blocks.field_150321_G;
	}

    public int getEnergyCost( ItemStack stack ) {
        return ENERGY_USE;
    }

    /**
     * Ignoring damage keeps durability out of play; the bar shown below comes from charge instead.
     */
    @Override
    public void setDamage( ItemStack stack, int damage ) {
        // The damage is never set
    }

    @Override
    public float func_150893_a( ItemStack stack, IBlockState state ) {
		Material material = state.func_185904_a();
		// Without enough charge for one use (200), every block mines at 1.0 whatever its material.
		if ( !ElectricItem.manager.canUse( stack, getEnergyCost( stack ) ) ) return 1.0F;
		// Listed materials get field_77864_a, which the constructor sets to 512; any other
		// material uses AdvancedChainsaw's speed.
		return material == Material.field_151575_d ||
				material == Material.field_151585_k ||
				material == Material.field_151582_l ||
				material == Material.field_151584_j ||
				material == Material.field_151570_A ||
				material == Material.field_151572_C ||
				material == Material.field_151580_n
				? field_77864_a : super.func_150893_a(stack, state);
    }

    @Override
    public boolean func_111207_a( ItemStack stack, EntityPlayer player, EntityLivingBase entity, EnumHand hand ) {
		if ( entity.field_70170_p.field_72995_K ) return false;

        if ( entity instanceof IShearable ) {
            IShearable target = (IShearable) entity;
			BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			// Shearing a creature needs twice the normal cost, 400; with less, or when the target
			// refuses, nothing drops, yet true is still returned for any IShearable entity.
			if ( target.isShearable( stack, entity.field_70170_p, pos ) && ElectricItem.manager.canUse( stack, getEnergyCost( stack ) * 2 ) ) {
				List<ItemStack> drops = target.onSheared( stack, entity.field_70170_p, pos, EnchantmentHelper.func_77506_a( Enchantments.field_185308_t, stack ) );

                for ( ItemStack item : drops ) {
                    EntityItem ent = entity.func_70099_a( item, 1.0F );
					// Each drop gets a small random push: up to 0.05 upward, and between -0.1 and
					// 0.1 on the other two axes from the difference of two random floats.
					ent.field_70181_x += entity.field_70170_p.field_73012_v.nextFloat() * 0.05F;
					ent.field_70159_w += (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.1F;
					ent.field_70179_y += (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.1F;
				}
				// Charged once per shear, after all drops are spawned, not once per drop.
				ElectricItem.manager.use( stack, getEnergyCost( stack ) * 2, player );
            }
            return true;
		}
		return false;
    }

    @Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
		boolean mode = ItemStackHelper.getOrCreateCompound( stack ).func_74767_n( "Mode" );
		World worldIn = player.field_70170_p;
        // Area cutting runs only with Mode on and while func_70093_af is false; each target is
        // paid for inside breakBlock, so a long chain stops once charge runs out.
        if (!player.func_70093_af() && mode) {
			Set<BlockPos> positions = getTargetBlocks(worldIn, pos, player);
            if (!positions.isEmpty()) {
				for (BlockPos pos2 : positions) {
					breakBlock(pos2, stack, worldIn, pos, player);
                }
            }
        }
		// The shearing branch runs only when both flags are false; otherwise false is returned at
		// once.
		if (!player.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d) {
			Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
            if (block instanceof IShearable) {
                IShearable target = (IShearable) block;

				if ( target.isShearable( stack, player.field_70170_p, pos ) && ElectricItem.manager.canUse( stack, getEnergyCost( stack ) ) ) {
					List<ItemStack> drops = target.onSheared( stack, player.field_70170_p, pos, EnchantmentHelper.func_77506_a( Enchantments.field_185308_t, stack ) );

					for ( ItemStack itemstack : drops ) {
						// Drops land inside the block: nextFloat()*0.7 + 0.3*0.5 gives offsets
						// from 0.15 up to 0.85, so a random 0.5 yields 0.5.
						float scale = 0.7F;
                        double offsetX = player.field_70170_p.field_73012_v.nextFloat() * scale + (1.0F - scale) * 0.5D;
                        double offsetY = player.field_70170_p.field_73012_v.nextFloat() * scale + (1.0F - scale) * 0.5D;
                        double offsetZ = player.field_70170_p.field_73012_v.nextFloat() * scale + (1.0F - scale) * 0.5D;
						EntityItem entityitem = new EntityItem( player.field_70170_p, (double) pos.func_177958_n() + offsetX, (double) pos.func_177956_o() + offsetY, (double) pos.func_177952_p() + offsetZ, itemstack );
						entityitem.func_174869_p();
						player.field_70170_p.func_72838_d( entityitem );
                    }

					// One use, 200, is charged only when the block was actually sheared.
					ElectricItem.manager.use( stack, getEnergyCost( stack ), player );
					player.func_71029_a( StatList.func_188055_a( block ) );
					// Only Blocks.field_150321_G is removed here and answered with true; other
					// sheared blocks reach the false below.
					if ( block == Blocks.field_150321_G ) { player.field_70170_p.func_175698_g( pos ); return true; }
                }
            }
			return false;
        }
		return false;
    }


	@Override
	public boolean func_179218_a( final ItemStack stack, final World worldIn, final IBlockState blockIn, final BlockPos pos, final EntityLivingBase entity ) {
		if ( entity instanceof EntityPlayer ) {
			// Each block a player mines costs 200, while other entities mine for free; with area
			// cutting this pays for the hit block and breakBlock pays for the rest.
			ElectricItem.manager.use( stack, getEnergyCost( stack ), entity );
		}

		return super.func_179218_a( stack, worldIn, blockIn, pos, entity );
	}

	/**
	 * Harvests and removes the block.
	 *
	 * @param pos    The position of the block to break.
	 * @param stack  The ItemStack being used.
	 * @param world  The World
	 * @param oldPos The position of the block originally being hit, which is
	 *               skipped.
	 * @param player The PlayerEntity breaking the block.
	 */
	public void breakBlock(BlockPos pos, ItemStack stack, World world, BlockPos oldPos, EntityPlayer player) {
		// This is a reference comparison, so it returns only when the caller passes the very same
		// BlockPos instance.
		if (oldPos == pos) {
            return;
        }

		// Charge is checked before anything changes, so a block the tool cannot pay for stays
		// intact.
		if ( !ElectricItem.manager.canUse( stack, getEnergyCost( stack ) ) ) return;

		IBlockState blockState = world.func_180495_p(pos);
		// A hardness of -1.0 marks an unbreakable block; it is skipped before any charge is taken.
		if (blockState.func_185887_b(world, pos) == -1.0F) {
            return;
        }

		// Energy is taken before harvesting, so each harvested block has already been paid for.
		ElectricItem.manager.use( stack, getEnergyCost( stack ), player );

		// Destroy the block.
		blockState.func_177230_c().func_180657_a( world, player, pos, blockState, world.func_175625_s( pos ), stack );
		world.func_175698_g( pos );

		// Remove the tile entity.
		world.func_175713_t( pos );
    }

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers( final EntityEquipmentSlot slot, final ItemStack stack ) {
		final Multimap<String, AttributeModifier> multimap = HashMultimap.create();

		// Damage follows the current charge: 39 with at least 200 available, otherwise 4.
		final boolean canUse = ElectricItem.manager.canUse(stack, ENERGY_USE);

		// Only the main hand gets a modifier; every other slot gets an empty map.
		if ( slot == EntityEquipmentSlot.MAINHAND ) {
			multimap.put( SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier( field_111210_e, "Tool modifier", canUse ? DAMAGE : 4, 0 ) );
        }

        return multimap;
    }

    @Override
    public boolean func_77644_a( ItemStack stack, EntityLivingBase target, EntityLivingBase attacker ) {
		// Hits by non-players cost nothing; a player pays 200 per hit, and true is returned either
		// way.
		if ( !(attacker instanceof EntityPlayer) ) return true;
		ElectricItem.manager.use(stack, ENERGY_USE, attacker);
		return true;
	}

	public EnumEnchantmentType getType( ItemStack item ) {
		return EnumEnchantmentType.DIGGER;
    }

    @Override
    public boolean canProvideEnergy( ItemStack stack ) {
        return true;
    }

    @Override
    public double getMaxCharge( ItemStack stack ) {
		return STORAGE;
    }

    @Override
    public int getTier( ItemStack stack ) {
		return TIER;
    }

    @Override
    public double getTransferLimit( ItemStack stack ) {
		return ENERGY_TRFR_Lim;
    }

	public int getEntityLifespan( ItemStack itemStack, World world ) {
		// Gives a dropped stack the largest possible lifespan.
		return Integer.MAX_VALUE;
	}

	@SideOnly( Side.CLIENT )
	@Override
	public EnumRarity func_77613_e( ItemStack itemstack ) {
		return EnumRarity.EPIC;
    }

    // EnergyのDisplay
    @Override
    public double getDurabilityForDisplay( ItemStack stack ) {
        // Bar fill comes from charge: 250000 of 1000000 gives 1 - 0.25 = 0.75, and a full charge
        // gives 0.
        return (1 - ElectricItem.manager.getCharge( stack ) / getMaxCharge( stack ));
    }

    // 耐久の表示
    @Override
    public boolean showDurabilityBar( ItemStack stack ) {
        return true;
    }

	@Override
	public void func_150895_a( CreativeTabs tab, NonNullList<ItemStack> items ) {
		// Adds two stacks to the tab: one with metadata 0 and no charge, and one charged through
		// IC2Access.getChargedStack.
		if ( !func_194125_a( tab ) ) return;
		items.add(new ItemStack( this, 1, 0 ) );
		ItemStack charged = IC2Access.getChargedStack( new ItemStack( this, 1 ) );
		items.add(charged);
	}

}
