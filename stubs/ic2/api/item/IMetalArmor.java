// Stand-in for the game/host class ic2.api.item.IMetalArmor: only what this mod uses. See stubs/README.md.
package ic2.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IMetalArmor {
	boolean isMetalArmor(ItemStack stack, EntityPlayer player);
}
