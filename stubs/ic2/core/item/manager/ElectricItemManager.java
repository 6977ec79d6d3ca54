// Stand-in for the game/host class ic2.core.item.manager.ElectricItemManager: only what this mod uses. See stubs/README.md.
package ic2.core.item.manager;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.api.item.IElectricItemManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Charge lives in the stack's NBT double "charge" (no tag = 0). An operation at tier t works on
 * items of tier <= t; the transfer limit caps one operation unless ignored.
 */
public class ElectricItemManager implements IElectricItemManager {

	private static IElectricItem electric(ItemStack stack) {
		if (stack == null || stack.func_190926_b() || !(stack.func_77973_b() instanceof IElectricItem)) return null;
		return (IElectricItem) stack.func_77973_b();
	}

	private static void setCharge(ItemStack stack, double charge) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) {
			tag = new NBTTagCompound();
			stack.func_77982_d(tag);
		}
		tag.func_74780_a("charge", charge);
	}

	@Override
	public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
		IElectricItem item = electric(stack);
		if (item == null || amount <= 0 || item.getTier(stack) > tier) return 0;
		if (!ignoreTransferLimit) amount = Math.min(amount, item.getTransferLimit(stack));
		double charge = getCharge(stack);
		double moved = Math.max(0, Math.min(amount, item.getMaxCharge(stack) - charge));
		if (!simulate && moved > 0) setCharge(stack, charge + moved);
		return moved;
	}

	@Override
	public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
		IElectricItem item = electric(stack);
		if (item == null || amount <= 0 || item.getTier(stack) > tier) return 0;
		if (externally && !item.canProvideEnergy(stack)) return 0;
		if (!ignoreTransferLimit) amount = Math.min(amount, item.getTransferLimit(stack));
		double charge = getCharge(stack);
		double moved = Math.max(0, Math.min(amount, charge));
		if (!simulate && moved > 0) setCharge(stack, charge - moved);
		return moved;
	}

	@Override
	public double getCharge(ItemStack stack) {
		if (electric(stack) == null) return 0;
		NBTTagCompound tag = stack.func_77978_p();
		return tag == null ? 0 : tag.func_74769_h("charge");
	}

	@Override
	public double getMaxCharge(ItemStack stack) {
		IElectricItem item = electric(stack);
		return item == null ? 0 : item.getMaxCharge(stack);
	}

	@Override
	public boolean canUse(ItemStack stack, double amount) {
		return electric(stack) != null && getCharge(stack) >= amount;
	}

	/** First fills the stack from the entity's worn electric armour that can provide energy, through its discharge. */
	@Override
	public boolean use(ItemStack stack, double amount, EntityLivingBase entity) {
		if (entity != null) for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD})
			charge(stack, discharge(entity.func_184582_a(slot), charge(stack, Double.MAX_VALUE, Integer.MAX_VALUE, true, true), Integer.MAX_VALUE, false, true, false), Integer.MAX_VALUE, true, false);
		if (!canUse(stack, amount)) return false;
		if (amount > 0) setCharge(stack, getCharge(stack) - amount);
		return true;
	}

	/**
	 * Offers amount to the electric armour the player wears (slot order FEET..HEAD), each piece
	 * within its transfer limit, any tier. Returns how much went in.
	 */
	public static int chargeArmor(EntityPlayer player, int amount) {
		double left = amount;
		for (ItemStack stack : player.field_71071_by.field_70460_b) {
			if (left <= 0) break;
			left -= ElectricItem.manager.charge(stack, left, Integer.MAX_VALUE, false, false);
		}
		return (int) (amount - left);
	}
}
