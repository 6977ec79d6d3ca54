// Stand-in for the game/host class ic2.core.item.armor.electric.ItemArmorElectricJetpack: only what this mod uses. See stubs/README.md.
package ic2.core.item.armor.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemArmorElectricJetpack extends ic2.core.item.armor.base.ItemArmorJetpackBase implements IElectricItem {

	@Override
	public boolean isElectricJetpack(ItemStack stack) {
		return true;
	}

	@Override
	public String getTexture() {
		return "ic2:textures/models/armor/jetpack";
	}

	/** Spends the energy from the worn stack's own charge, all or nothing. */
	@Override
	public boolean useEnergy(EntityPlayer player, ItemStack stack, int amount) {
		return ElectricItem.manager.use(stack, amount, player);
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack) {
		return false;
	}

	@Override
	public double getMaxCharge(ItemStack stack) {
		return 30000;
	}

	@Override
	public int getTier(ItemStack stack) {
		return 1;
	}

	@Override
	public double getTransferLimit(ItemStack stack) {
		return 60;
	}
}
