/*
 * IC2-powered nano bow. The superclass's energy hooks spend and test charge through IC2's electric
 * item manager, and the superclass defaults give the capacity, tier and transfer limit. Because
 * the stack keeps no damage, the bar tracks charge.
 */
package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemNanoBow extends NanoBow implements IElectricItem {

	public ItemNanoBow() {
		func_77656_e( 100 );
		func_77625_d( 1 );
		setNoRepair();
	}

	@Override
	public void func_150895_a( CreativeTabs tab, NonNullList<ItemStack> items ) {
		if ( !func_194125_a( tab ) ) return;

		// The tab shows an empty and a fully charged bow side by side.
		items.add( new ItemStack( this, 1, 0 ) );
		items.add( IC2Access.getChargedStack( new ItemStack( this, 1 ) ) );
	}

	@Override
	protected void discharge( ItemStack stack, double amount, EntityLivingBase player ) {
		// The boolean result of use is ignored, so a failed draw goes unnoticed here.
		ElectricItem.manager.use( stack, amount, player );
	}

	@Override
	protected boolean canUse( ItemStack stack, double amount ) {
		return ElectricItem.manager.canUse( stack, amount );
	}

	@Override
	public boolean canProvideEnergy( ItemStack stack ) {
		return true;
	}

	@Override
	public double getMaxCharge( ItemStack stack ) {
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

	/**
	 * Damage writes are discarded, so the bow never wears down.
	 */
	@Override
	public void setDamage( ItemStack stack, int damage ) {
	}

	@Override
	public double getDurabilityForDisplay( ItemStack stack ) {
		// The value is 1 minus charge over capacity: a quarter charge gives 0.75.
		return ( 1 - ElectricItem.manager.getCharge( stack ) / getMaxCharge( stack ) );
	}

	@Override
	public boolean showDurabilityBar( ItemStack stack ) {
		return true;
	}

}
