// Stand-in for the game/host class ic2.core.item.armor.base.ItemArmorJetpackBase: only what this mod uses. See stubs/README.md.
package ic2.core.item.armor.base;

import ic2.core.IC2;
import ic2.core.util.misc.StackUtil;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Plain jetpack: while the IC2 Jump key is held it lifts the wearer (spending energy through
 * useEnergy); in a hover mode (getJetpackUse 1, or 2 = full hover when canDoAdvHoverMode) it
 * slows or stops a fall. NBT "disabled" switches it off.
 */
public abstract class ItemArmorJetpackBase extends net.minecraft.item.ItemArmor {
	public static final int WORLD_HEIGHT = 256;
	public static final int FLY_COST = 8;
	public static final int HOVER_COST = 4;

	public ItemArmorJetpackBase() {
		super(ArmorMaterial.IRON, -1, EntityEquipmentSlot.CHEST);
	}

	public abstract boolean isElectricJetpack(ItemStack stack);

	public abstract String getTexture();

	/** Spends amount for one tick of flight; false when it cannot be paid. */
	public abstract boolean useEnergy(EntityPlayer player, ItemStack stack, int amount);

	public boolean canDoAdvHoverMode(ItemStack stack) {
		return false;
	}

	/** Highest y the jetpack lifts to. */
	public int getMaxHeight(ItemStack stack, int worldHeight) {
		return worldHeight;
	}

	/** Hover mode: 0 none, 1 slow fall, 2 full hover; stored as NBT int "LastUseMode". */
	public int getJetpackUse(ItemStack stack) {
		return StackUtil.getNbtData(stack).func_74762_e("LastUseMode");
	}

	/** Hook for jetpacks with a reactor; nothing here. */
	public void onReactorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		if (StackUtil.getNbtData(stack).func_74767_n("disabled")) return;
		int mode = getJetpackUse(stack);
		boolean jump = IC2.keyboard.isJumpKeyDown(player);
		if (jump) {
			if (player.field_70163_u >= getMaxHeight(stack, WORLD_HEIGHT) || !useEnergy(player, stack, FLY_COST)) return;
			player.field_70181_x = Math.min(player.field_70181_x + 0.2D, 0.6D);
		} else if (mode > 0 && !player.field_70122_E && player.field_70181_x < 0) {
			if (!useEnergy(player, stack, HOVER_COST)) return;
			player.field_70181_x = mode >= 2 && canDoAdvHoverMode(stack) ? 0.0D : Math.max(player.field_70181_x, -0.1D);
		} else {
			return;
		}
		player.field_70143_R = 0.0F;
	}

	/** Chest armour that carries a jetpack of its own. */
	public static interface IIndirectJetpack {
		ItemArmorJetpackBase getJetpack();
	}
}
