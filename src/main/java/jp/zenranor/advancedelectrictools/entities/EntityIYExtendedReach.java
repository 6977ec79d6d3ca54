package jp.zenranor.advancedelectrictools.entities;

import jp.zenranor.advancedelectrictools.Item.tool.electric.ItemHeatLance;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The Heat Lance's thrown reach spear: an arrow that starts with the lance's unheated damage and
 * carries the damage, knockback and fire the lance adds to it.
 */
public class EntityIYExtendedReach extends EntityArrow {

	/**
	 * The world-only constructor is used when the spear is rebuilt from a save or a spawn packet,
	 * and it sets no lance damage.
	 */
	public EntityIYExtendedReach(World worldIn) {
		super(worldIn);
	}

	public EntityIYExtendedReach(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
		// DAMAGE[0] is the lance's unheated damage.
		func_70239_b(ItemHeatLance.DAMAGE[0]);
	}

	/**
	 * Nothing to pick up: the spear is not an item.
	 */
	@Override
	protected ItemStack func_184550_j() {
		return ItemStack.field_190927_a;
	}
}
