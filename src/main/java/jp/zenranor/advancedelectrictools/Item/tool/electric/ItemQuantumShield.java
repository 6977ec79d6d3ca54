package jp.zenranor.advancedelectrictools.Item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import jp.zenranor.advancedelectrictools.Item.armor.QuantumShield;
import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * The quantum shield: what would wear a shield down is paid from its charge instead.
 */
public class ItemQuantumShield extends QuantumShield implements IElectricItem {

	/**
	 * A full charge pays for 1000000 / 500 = 2000 points of wear.
	 */
	public static final int STORAGE = 1000000;
	public static final int TIER = 3;
	/**
	 * The most EU moved into the shield in one charging step.
	 */
	public static final int ENERGY_TRFR_Lim = 512;
	public static final int ENERGY_PER_DAMAGE = 500;

	public ItemQuantumShield() {
		func_77656_e(100);
		func_77625_d(1);
		setNoRepair();
	}

	/** The game wears only a shield's stack, and the wear is what draws the charge. */
	@Override
	public boolean isShield(ItemStack stack, EntityLivingBase entity) {
		return true;
	}

	/** Raised only while the charge pays for a point of wear. */
	@Override
	public boolean canBlock(ItemStack item, EntityLivingBase base) {
		return ElectricItem.manager.canUse(item, ENERGY_PER_DAMAGE);
	}

	@Override
	public void damageShield(ItemStack item, int damage, EntityLivingBase entity) {
		// E.g. 3 points of wear cost 1500 EU.
		ElectricItem.manager.use(item, damage * ENERGY_PER_DAMAGE, entity);
	}

	/**
	 * The game damages a blocking shield through the stack's damage; the damage is drawn from the
	 * charge and never stored.
	 */
	@Override
	public void setDamage(ItemStack stack, int damage) {
		// Only the rise over the stored damage is paid. The stored value is never written, so it
		// stays at the stack's starting damage. No entity is known here, so none is passed.
		damageShield(stack, damage - getDamage(stack), null);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (!func_194125_a(tab)) return;

		// The creative tab lists an empty copy and then a charged one.
		items.add(new ItemStack(this, 1, 0));
		items.add(IC2Access.getChargedStack(new ItemStack(this, 1)));
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.EPIC;
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack) {
		// The shield only takes charge and cannot power other items.
		return false;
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
	public double getDurabilityForDisplay(ItemStack stack) {
		return 1 - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}
}
