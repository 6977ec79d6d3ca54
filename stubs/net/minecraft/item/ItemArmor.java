// Stand-in for the game/host class net.minecraft.item.ItemArmor: only what this mod uses. See stubs/README.md.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;

public class ItemArmor extends Item {
	/** Durability base by armour index: FEET, LEGS, CHEST, HEAD. */
	private static final int[] MAX_DAMAGE_ARRAY = { 13, 15, 16, 11 };

	/** armorType */
	public final EntityEquipmentSlot field_77881_a;
	/** material */
	private final ItemArmor.ArmorMaterial field_77878_bZ;

	/** The render index is not kept: nothing reads it. */
	public ItemArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
		this.field_77878_bZ = materialIn;
		this.field_77881_a = equipmentSlotIn;
		this.field_77777_bU = 1;
		// Only three materials, with no protection, toughness or equip sound, unlike the game's
		// enum.
		func_77656_e(MAX_DAMAGE_ARRAY[equipmentSlotIn.func_188454_b()] * materialIn.durability);
	}

	@Override public int func_77619_b() { return field_77878_bZ.enchantability; }

	/** hasColor: a "display" compound with a "color" on dyeable (leather) armour. */
	public boolean func_82816_b_(ItemStack stack) {
		NBTTagCompound display = stack.func_179543_a("display");
		return field_77878_bZ == ArmorMaterial.LEATHER && display != null && display.func_150297_b("color", 3);
	}

	/** getColor: the stored colour, the leather brown, or -1 for armour that takes no dye. */
	public int func_82814_b(ItemStack stack) {
		if (field_77878_bZ != ArmorMaterial.LEATHER) return -1;
		return func_82816_b_(stack) ? stack.func_179543_a("display").func_74762_e("color") : 10511680;
	}

	/** setColor */
	public void func_82813_b(ItemStack stack, int color) { stack.func_190925_c("display").func_74768_a("color", color); }

	/** Whether the model draws a tinted overlay. */
	public boolean hasOverlay(ItemStack stack) { return field_77878_bZ == ArmorMaterial.LEATHER; }

	/** An armour material: durability factor, enchantability. */
	public static enum ArmorMaterial {
		LEATHER(5, 15), IRON(15, 9), DIAMOND(33, 10);

		final int durability;
		final int enchantability;

		ArmorMaterial(int durability, int enchantability) {
			this.durability = durability;
			this.enchantability = enchantability;
		}
	}
}
