/*
 * Defines an abstract electric shield item, listed on the mod's creative tab, that is raised on
 * use whenever canBlock allows it. A boolean "Blocking" flag in the stack's NBT can be read and
 * written through isBlocking and setBlocking. Subclasses must supply damageShield. Enchanting
 * treats the shield as breakable gear, allows one extra enchantment and excludes none.
 */
package jp.zenranor.advancedelectrictools.Item.armor;

import ic2.api.classic.item.IElectricTool;

import jp.zenranor.advancedelectrictools.AdvancedElectricTools;
import jp.zenranor.advancedelectrictools.api.ItemStackHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class QuantumShield extends ItemShield implements IElectricTool {

	public QuantumShield() {
		super();
		this.func_77637_a(AdvancedElectricTools.creativeTab);
	}

	/**
	 * Subclasses decide how damage is applied to the stack; nothing in this class calls it.
	 */
	public abstract void damageShield(ItemStack item, int damage, EntityLivingBase entity);

	/**
	 * Always true here, so use always succeeds unless a subclass overrides this check.
	 */
	public boolean canBlock(ItemStack item, EntityLivingBase base) {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack item = player.func_184586_b(hand);
		// Making the hand active starts the held use so blocking can take place; on refusal the
		// stack comes back unchanged with FAIL.
		if (canBlock(item, player)) {
			player.func_184598_c(hand);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, item);
		}
		return new ActionResult<ItemStack>(EnumActionResult.FAIL, item);
	}

	/**
	 * A stack that has never had the flag set reads as false.
	 */
	public boolean isBlocking(ItemStack item) {
		NBTTagCompound tag = ItemStackHelper.getOrCreateCompound(item);
		return tag.func_74767_n("Blocking");
	}

	public ItemStack setBlocking(ItemStack item, boolean blocking) {
		NBTTagCompound tag = ItemStackHelper.getOrCreateNbtData(item);
		tag.func_74757_a("Blocking", blocking);
		// Returns the same stack it was given, now modified, so calls can be chained.
		return item;
	}

	@Override
	public EnumEnchantmentType getType(ItemStack item) {
		return EnumEnchantmentType.BREAKABLE;
	}

	@Override
	public boolean isSpecialSupported(ItemStack item, Enchantment ench) {
		// This is the only enchantment allowed beyond the breakable set.
		if (ench == Enchantments.field_92091_k) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isExcluded(ItemStack item, Enchantment ench) {
		return false;
	}
}
