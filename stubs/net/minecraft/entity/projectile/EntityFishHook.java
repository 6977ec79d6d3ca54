// Stand-in for the game/host class net.minecraft.entity.projectile.EntityFishHook: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Made at the angler's eyes moving along its look, and registered as the angler's fishEntity.
 */
public class EntityFishHook extends Entity {
	private EntityPlayer angler;
	/** caughtEntity: the entity on the hook (the driver may set it). */
	public Entity field_146043_c;
	/** Set by setLureSpeed / setLuck. */
	public int lureSpeed, luck;

	public EntityFishHook(World world, EntityPlayer fisher) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		angler = fisher;
		fisher.field_71104_cf = this;
		func_70012_b(fisher.field_70165_t, fisher.field_70163_u + fisher.func_70047_e(), fisher.field_70161_v, fisher.field_70177_z, fisher.field_70125_A);
		Vec3d look = fisher.func_70040_Z();
		field_70159_w = look.field_72450_a * 0.6D; field_70181_x = look.field_72448_b * 0.6D; field_70179_y = look.field_72449_c * 0.6D;
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }

	/** setLureSpeed */
	public void func_191516_a(int v) { lureSpeed = v; }
	/** setLuck */
	public void func_191517_b(int v) { luck = v; }

	/** handleHookRetraction: pulls a caught entity toward the angler (returns 3), else returns 0; the hook is removed. */
	public int func_146034_e() {
		// The game also lands fish loot (1), reports a hook stuck in the ground (2) and gives 5
		// for non-item catches; here only 3.
		if (field_70170_p.field_72995_K || angler == null) return 0;
		int result = 0;
		if (field_146043_c != null) {
			field_146043_c.field_70159_w += (angler.field_70165_t - field_70165_t) * 0.1D;
			field_146043_c.field_70181_x += (angler.field_70163_u - field_70163_u) * 0.1D;
			field_146043_c.field_70179_y += (angler.field_70161_v - field_70161_v) * 0.1D;
			result = 3;
		}
		func_70106_y();
		return result;
	}

	/** setDead: also clears the angler's fishEntity. */
	@Override
	public void func_70106_y() {
		super.func_70106_y();
		if (angler != null && angler.field_71104_cf == this) angler.field_71104_cf = null;
	}
}
