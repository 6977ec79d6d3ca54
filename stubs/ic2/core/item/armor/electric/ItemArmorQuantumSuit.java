// Stand-in for the game/host class ic2.core.item.armor.electric.ItemArmorQuantumSuit (one piece per slot, electric): only what this mod uses. See stubs/README.md.
package ic2.core.item.armor.electric;

import ic2.api.item.IElectricItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ItemArmorQuantumSuit extends net.minecraft.item.ItemArmor implements IElectricItem {

	public ItemArmorQuantumSuit(EntityEquipmentSlot slot) {
		super(ArmorMaterial.DIAMOND, -1, slot);
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack) {
		return false;
	}

	@Override
	public double getMaxCharge(ItemStack stack) {
		return 1000000;
	}

	@Override
	public int getTier(ItemStack stack) {
		return 3;
	}

	@Override
	public double getTransferLimit(ItemStack stack) {
		return 1000;
	}
}
