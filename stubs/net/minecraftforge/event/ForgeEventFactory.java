// Stand-in for the game/host class net.minecraftforge.event.ForgeEventFactory: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public class ForgeEventFactory {
	/** Posts PlayerDestroyItemEvent for a stack that just broke in the player's hand. */
	public static void onPlayerDestroyItem(EntityPlayer player, ItemStack original, EnumHand hand) {
		MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, original, hand));
	}

	/** Bow release hook: no handler of the stand-in changes a shot, so the charge comes back unchanged (a negative value would cancel it). */
	public static int onArrowLoose(ItemStack bow, World world, EntityPlayer player, int charge, boolean hasAmmo) {
		return charge;
	}

	/** Bow draw hook: null means no handler decided the right-click, so the item goes on with its own logic. */
	public static ActionResult<ItemStack> onArrowNock(ItemStack bow, World world, EntityPlayer player, EnumHand hand, boolean hasAmmo) {
		return null;
	}
}
