package jp.zenranor.advancedelectrictools.Item.armor.base;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import jp.zenranor.advancedelectrictools.Util.Access.IC2Access;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ISpecialArmor;

/**
 * Electric armor base: holds IC2 charge and absorbs damage by paying for it with that charge.
 */
public abstract class ItemElectricArmorBase extends ItemArmorBase implements IElectricItem, ISpecialArmor {

	private final int maxCharge;
	private final int transferLimit;
	private final int tier;

	public ItemElectricArmorBase(EntityEquipmentSlot slot, int maxCharge, int transferLimit, int tier) {
		super(ArmorMaterial.DIAMOND, slot);
		this.maxCharge = maxCharge;
		this.transferLimit = transferLimit;
		this.tier = tier;
	}

	/**
	 * Multiplies this piece's share of the absorption.
	 */
	public abstract double getDamageAbsorptionRatio();

	/**
	 * EU paid for each absorbed damage point.
	 */
	public abstract float getEnergyPerDamage(ItemStack stack);

	/**
	 * Called after damage was absorbed and paid for.
	 */
	public void damageAbsorbed(EntityPlayer player, int damage) {
	}

	public boolean canUseEnergy(ItemStack stack, double amount) {
		return ElectricItem.manager.canUse(stack, amount);
	}

	public boolean useEnergy(ItemStack stack, double amount, EntityPlayer player) {
		return ElectricItem.manager.use(stack, amount, player);
	}

	/**
	 * The slot's share of full protection: chest 0.4, legs 0.3, head and feet 0.15 each.
	 */
	private double getSlotRatio() {
		if (field_77881_a == EntityEquipmentSlot.CHEST) {
			return 0.4D;
		} else if (field_77881_a == EntityEquipmentSlot.LEGS) {
			return 0.3D;
		} else {
			// Head and feet fall here, so a full set's shares add up to 1.0.
			return 0.15D;
		}
	}

	@Override
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {
		// A cost of 0 or less makes the absorption free and unlimited.
		float energyPerDamage = getEnergyPerDamage(armor);
		// The stored charge pays for this many damage points, e.g. 800000 EU at 80 per point gives
		// 10000; absorbing for free has no limit.
		int damageLimit = energyPerDamage > 0.0F ? (int) (ElectricItem.manager.getCharge(armor) / energyPerDamage) : Integer.MAX_VALUE;
		// Priority 0. The ratio is the slot share times the piece's own ratio, e.g. chest 0.4 at
		// 0.9 absorbs 0.36 of the damage.
		return new ISpecialArmor.ArmorProperties(0, getSlotRatio() * getDamageAbsorptionRatio(), damageLimit);
	}

	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
		// Armor points show only while the charge pays for at least one damage point.
		if (!canUseEnergy(armor, getEnergyPerDamage(armor))) {
			return 0;
		}
		// E.g. at ratio 1.0 the chest shows round(8.0) = 8 points, and a full set shows 8 + 6 + 3
		// + 3 = 20.
		return (int) Math.round(20.0D * getSlotRatio() * getDamageAbsorptionRatio());
	}

	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
		// Tier Integer.MAX_VALUE and ignoring the transfer limit let the whole cost, e.g. 5 points
		// at 80 EU is 400 EU, be drawn in one call.
		ElectricItem.manager.discharge(stack, damage * getEnergyPerDamage(stack), Integer.MAX_VALUE, true, false, false);
		if (entity instanceof EntityPlayer) {
			damageAbsorbed((EntityPlayer) entity, damage);
		}
	}

	@Override
	public ItemStack getRepairItem() {
		// No item repairs the armor; its wear is paid in charge.
		return null;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Full charge shows an empty bar, 0.0, and no charge shows a full bar, 1.0.
		return 1.0D - ElectricItem.manager.getCharge(stack) / getMaxCharge(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (!this.func_194125_a(tab))
			return;

		// Both an empty piece and a fully charged piece are listed in the tab.
		items.add(new ItemStack(this, 1, 0));
		ItemStack charged = IC2Access.getChargedStack(new ItemStack(this, 1));
		items.add(charged);
	}

	/* IElectricItem */
	@Override
	public boolean canProvideEnergy(ItemStack stack) {
		// The armor only takes charge and cannot power other items.
		return false;
	}

	@Override
	public double getMaxCharge(ItemStack stack) {
		return maxCharge;
	}

	@Override
	public int getTier(ItemStack stack) {
		return tier;
	}

	@Override
	public double getTransferLimit(ItemStack stack) {
		return transferLimit;
	}
}
