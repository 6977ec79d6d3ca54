// Stand-in for the game/host class net.minecraft.entity.item.EntityXPOrb: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	/** xpValue */
	public int field_70530_e;

	public EntityXPOrb(World world, double x, double y, double z, int value) {
		super(world);
		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);
		field_70530_e = value;
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }

	/** getXPSplit: the size of the next orb to split off; in this stand-in the largest power of two not above the value. */
	public static int func_70527_a(int value) { return Integer.highestOneBit(Math.max(1, value)); }

	/** onCollideWithPlayer: on the server, unless the player's pickup cooldown runs, the player gains the orb's experience, the cooldown is set to 2 and the orb dies. */
	@Override
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || field_70128_L || player.field_71090_bL != 0) return;
		player.field_71090_bL = 2;
		// The game first spends the experience on repairing Mending gear; here all of it goes to
		// the player.
		player.func_71023_q(field_70530_e);
		func_70106_y();
	}
}
