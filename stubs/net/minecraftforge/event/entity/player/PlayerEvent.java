// Stand-in for the game/host class net.minecraftforge.event.entity.player.PlayerEvent: only what this mod uses. See stubs/README.md.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
	private final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player) {
		super(player);
		entityPlayer = player;
	}

	public EntityPlayer getEntityPlayer() { return entityPlayer; }
}
