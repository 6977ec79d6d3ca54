// Stand-in for the game/host class net.minecraft.item.IItemPropertyGetter: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
	/** apply: the property's value for the stack, as the model would read it. */
	float func_185085_a(ItemStack stack, World worldIn, EntityLivingBase entityIn);
}
