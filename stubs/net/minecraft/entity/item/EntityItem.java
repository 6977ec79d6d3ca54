// Stand-in for the game/host class net.minecraft.entity.item.EntityItem: only what this mod uses. See stubs/README.md.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int pickupDelay;

	public EntityItem(World world) { super(world); func_70105_a(0.25F, 0.25F); }
	public EntityItem(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
	public EntityItem(World world, double x, double y, double z, ItemStack stack) { this(world, x, y, z); func_92058_a(stack); }

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }

	/** onUpdate: runs the pickup delay down (32767 means never). */
	@Override public void func_70071_h_() {
		super.func_70071_h_();
		// Items never despawn here; the game removes them after 6000 ticks of age.
		if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
	}

	/** getItem */
	public ItemStack func_92059_d() { return item; }
	/** setItem */
	public void func_92058_a(ItemStack stack) { item = stack; }
	/** setPickupDelay */
	public void func_174867_a(int ticks) { pickupDelay = ticks; }
	/** setNoPickupDelay */
	public void func_174869_p() { pickupDelay = 0; }
	/** cannotPickup: the pickup delay is still running. */
	public boolean func_174874_s() { return pickupDelay > 0; }
	/** setDefaultPickupDelay: 10 ticks */
	public void func_174868_q() { pickupDelay = 10; }

	/** onCollideWithPlayer: on the server, with no pickup delay, the stack goes into the inventory; the entity dies once it is empty. */
	@Override
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || field_70128_L || pickupDelay > 0) return;
		player.field_71071_by.func_70441_a(item);
		if (item.func_190926_b()) func_70106_y();
	}
}
