/*
 * Makes the QuantumCrossbow an IC2 electric item whose energy goes through ElectricItem.manager:
 * discharge draws on the stack's charge and canUse tests it, while capacity, tier and transfer
 * limit come from the superclass defaults. The tooltip reads an integer Mode and the Sheeker and
 * profuse flags from the stack's tag and lists only the key actions that fit the current mode.
 * setDamage ignores every change, so the durability bar reports charge, and a dropped stack gets
 * fire and damage protection and the longest lifespan.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemQuantumCrossbow extends QuantumCrossbow implements IElectricItem {

	// Item Setting
	public static final String		UNLOCALIZED_NAME		= "itemElectroMagneticCrossbow";
	public static final String		NAME					= "ElectroMagneticCrossbow";

	public ItemQuantumCrossbow() {
		func_77656_e( 100 );
		func_77625_d( 1 );
		setNoRepair();
	}

	@SideOnly( Side.CLIENT )
	@Override
	public void func_77624_a( ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag ) {

		// A missing Mode key reads as 0 and missing flags as false, so a fresh stack starts in the
		// mode ModeName[0] names, with both options off.
		int mode = ItemStackHelper.getOrCreateNbtData( stack ).func_74762_e( "Mode" );
		boolean profuse = ItemStackHelper.getOrCreateCompound( stack ).func_74767_n( "profuse" );
		boolean sheeker = ItemStackHelper.getOrCreateCompound( stack ).func_74767_n( "Sheeker" );

		// Description
		if ( GuiScreen.func_146271_m() ) {
			tooltip.add( "Item Right Click Actions" );
			tooltip.add( "Press (" + IC2Access.instance.getKeyName( 2 ) + ") to: Switch Between Modes" );
			tooltip.add( "Press (" + IC2Access.instance.getKeyName( 0 ) + ") to: Check the Selected Mode" );
			// Extra keys are listed only for RAPID and EXPLOSIVE; any other mode shows just the
			// two shared actions.
			if ( mode == RAPID ) {
				tooltip.add( "Press (" + IC2Access.instance.getKeyName( 1 ) + " & " + IC2Access.instance.getKeyName( 0 ) + ") to: Switch Homing Mode" );
				tooltip.add( "Press (" + IC2Access.instance.getKeyName( 1 ) + ") to: Enabled Burst Mode" );
				tooltip.add( "Toggle the Firing" );
			}
			if ( mode == EXPLOSIVE ) {
				tooltip.add( "Press (" + IC2Access.instance.getKeyName( 1 ) + " & " + IC2Access.instance.getKeyName( 0 ) + ") to: Toggle Proximity Fuze" );
			}
			tooltip.add("");
		} else {
			tooltip.add( "Press" + TextFormatting.GOLD + " Ctrl " + TextFormatting.GRAY + "for Key Usage" );
        }
		// ModeName is indexed directly by the stored value, so Mode must hold a valid index into
		// it.
		tooltip.add( "CrossBow Mode : " + ModeName[mode] );
		if ( mode == RAPID ) {
			tooltip.add( "Sheeker : " + ( sheeker ? "Enabled" : "Disabled" ) );
		} else if ( mode == EXPLOSIVE ) {
			tooltip.add( "Proximity Fuze : " + ( profuse ? "Enabled" : "Disabled" ) );
        }

		// Damage
		tooltip.add( TextFormatting.LIGHT_PURPLE + "Damage Invalid" );
		// Level of Enchantments.field_185309_u on this stack, 0 when it is absent.
		int p = EnchantmentHelper.func_77506_a( Enchantments.field_185309_u, stack );

		// This line is shown only in Explosive mode with the enchantment at level 5 or higher.
		if ( mode == EXPLOSIVE && p >= 5 ) {
			tooltip.add( TextFormatting.GOLD + "Blast protection" );
		}

		// End
		tooltip.add("");
    }

	@Override
	public void func_150895_a( CreativeTabs tab, NonNullList<ItemStack> items ) {
		if ( !func_194125_a( tab ) ) return;

		// Adds one stack with metadata 0 and no charge, then a second charged through
		// IC2Access.getChargedStack.
		items.add(new ItemStack( this, 1, 0 ) );

		ItemStack charge = IC2Access.getChargedStack( new ItemStack( this, 1 ) );

		items.add(charge);

	}

	@Override
    protected void discharge( ItemStack stack, double amount, EntityLivingBase player ) {
        // Draws the given amount from the stack's charge, passing the holder on to
        // ElectricItem.manager.
        ElectricItem.manager.use( stack, amount, player );

    }

	@Override
	public boolean onEntityItemUpdate( EntityItem entityItem ) {
		if ( entityItem.field_70163_u >= 0 ) {
			entityItem.func_70066_B(); // Extinguish and make the dropped item invulnerable
			entityItem.func_184224_h( true );
		}

		return false;
	}

	/**
	 * Tells whether the stored charge covers amount, without drawing any of it.
	 */
	protected boolean canUse( ItemStack stack, double amount ) {
		return ElectricItem.manager.canUse( stack, amount );
	}

	@Override
	public boolean canProvideEnergy( ItemStack stack ) {
		return true;
	}

	@Override
	public double getMaxCharge( ItemStack stack ) {
		// The superclass default capacity, which is also the divisor in getDurabilityForDisplay.
		return getDefaultMaxCharge();
    }

	@Override
	public int getTier( ItemStack stack ) {
		return getDefaultTier();
    }

    @Override
    public double getTransferLimit( ItemStack stack ) {
		return getDefaultTransferLimit();
    }

	@Override
	public int getEntityLifespan( ItemStack itemStack, World world ) {
		return Integer.MAX_VALUE;
	}

	/**
	 * Every damage change is ignored, so wear never builds up; the bar below shows charge instead.
	 */
	@Override
	public void setDamage( ItemStack stack, int damage ) {
    }

	// EnergyのDisplay
	@Override
	public double getDurabilityForDisplay( ItemStack stack ) {
		// An empty stack shows 1 and a full one 0, so half charge gives 1 - 0.5 = 0.5.
		return ( 1 - ElectricItem.manager.getCharge( stack ) / getMaxCharge( stack ) );
    }

    // 耐久の表示
    @Override
    public boolean showDurabilityBar( ItemStack stack ) {
        return true;
    }

}
