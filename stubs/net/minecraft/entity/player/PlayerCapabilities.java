// Stand-in for the game/host class net.minecraft.entity.player.PlayerCapabilities: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** disableDamage: the player takes no damage. */
	public boolean field_75102_a;
	/** isFlying */
	public boolean field_75100_b;
	/** allowFlying */
	public boolean field_75101_c;
	/** isCreativeMode */
	public boolean field_75098_d;
	/** allowEdit: the player may change blocks. */
	public boolean field_75099_e = true;
}
