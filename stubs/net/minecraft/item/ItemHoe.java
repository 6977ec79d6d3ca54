// Stand-in for the game/host class net.minecraft.item.ItemHoe: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemHoe extends Item {
	/**
	 * No soil tilling on use, unlike the game's hoe.
	 */
	public ItemHoe(Item.ToolMaterial material) {
		this.field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

	/** Hitting a mob wears the hoe by 1. */
	@Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override public boolean func_77662_d() { return true; }
}
