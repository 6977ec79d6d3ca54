// Stand-in for the game/host class net.minecraft.entity.MultiPartEntityPart: only what this mod uses. See stubs/README.md. Damage to a part goes to its parent.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

public class MultiPartEntityPart extends Entity {
	public final Entity parent;

	public MultiPartEntityPart(Entity parent, String partName, float width, float height) {
		super(parent.field_70170_p);
		this.parent = parent;
		func_70105_a(width, height);
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }

	@Override public boolean func_70067_L() { return true; }
	/**
	 * Unlike the game, the hit goes to the parent's attackEntityFrom, not attackEntityFromPart.
	 */
	@Override public boolean func_70097_a(DamageSource source, float amount) { return !func_180431_b(source) && parent.func_70097_a(source, amount); }
}
