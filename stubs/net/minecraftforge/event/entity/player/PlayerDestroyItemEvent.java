// Stand-in for the game/host class net.minecraftforge.event.entity.player.PlayerDestroyItemEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class PlayerDestroyItemEvent extends PlayerEvent {
	private final ItemStack original;

	/** The hand is not kept: nothing reads it. */
	public PlayerDestroyItemEvent(EntityPlayer player, ItemStack original, EnumHand hand) {
		super(player);
		this.original = original;
	}

	public ItemStack getOriginal() { return original; }
}
