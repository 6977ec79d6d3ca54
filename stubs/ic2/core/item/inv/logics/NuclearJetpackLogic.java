// Stand-in for the game/host class ic2.core.item.inv.logics.NuclearJetpackLogic: only what this mod uses. See stubs/README.md.
package ic2.core.item.inv.logics;

import ic2.core.util.misc.StackUtil;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The reactor state of a jetpack stack: loaded from the stack's compound "ReactorLogic" (int
 * "Ticks", the reactor ticks run so far), advanced by onTick and written back by save.
 */
public class NuclearJetpackLogic {
	public final EntityPlayer player;
	public final EntityEquipmentSlot slot;
	public int ticks;

	public NuclearJetpackLogic(ItemStack stack, EntityPlayer player, EntityEquipmentSlot slot) {
		this.player = player;
		this.slot = slot;
		this.ticks = StackUtil.getNbtData(stack).func_74775_l("ReactorLogic").func_74762_e("Ticks");
	}

	public void onTick(ItemStack stack) {
		ticks++;
	}

	public void save(ItemStack stack) {
		NBTTagCompound tag = StackUtil.getOrCreateNbtData(stack);
		NBTTagCompound logic = tag.func_74775_l("ReactorLogic");
		logic.func_74768_a("Ticks", ticks);
		tag.func_74782_a("ReactorLogic", logic);
	}
}
