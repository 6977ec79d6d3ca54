package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for the game/host class net.minecraft.item.ItemArmor: only what this mod uses. See stubs/README.md. */
public class ItemArmor extends Item {
	/** Durability base by armour index: FEET, LEGS, CHEST, HEAD. */
	private static final int[] MAX_DAMAGE_ARRAY = { 13, 15, 16, 11 };

	/** armorType */
	public final EntityEquipmentSlot field_77881_a;
	/** damageReduceAmount */
	public final int field_77879_b;
	/** toughness */
	public final float field_189415_e;
	/** renderIndex */
	public final int field_77880_c;
	/** material */
	private final ItemArmor.ArmorMaterial field_77878_bZ;

	public ItemArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
		this.field_77878_bZ = materialIn;
		this.field_77881_a = equipmentSlotIn;
		this.field_77880_c = renderIndexIn;
		this.field_77879_b = materialIn.reductions[equipmentSlotIn.func_188454_b()];
		this.field_189415_e = materialIn.toughness;
		this.field_77777_bU = 1;
		func_77656_e(MAX_DAMAGE_ARRAY[equipmentSlotIn.func_188454_b()] * materialIn.durability);
	}

	/** getArmorMaterial */
	public ItemArmor.ArmorMaterial func_82812_d() { return field_77878_bZ; }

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

	/** An armour material: durability factor, protection per armour index (FEET … HEAD), enchantability, toughness. */
	public static enum ArmorMaterial {
		LEATHER(5, new int[] { 1, 2, 3, 1 }, 15, 0.0F), CHAIN(15, new int[] { 1, 4, 5, 2 }, 12, 0.0F), IRON(15, new int[] { 2, 5, 6, 2 }, 9, 0.0F),
		GOLD(7, new int[] { 1, 3, 5, 2 }, 25, 0.0F), DIAMOND(33, new int[] { 3, 6, 8, 3 }, 10, 2.0F);

		final int durability;
		final int[] reductions;
		final int enchantability;
		final float toughness;

		ArmorMaterial(int durability, int[] reductions, int enchantability, float toughness) {
			this.durability = durability;
			this.reductions = reductions;
			this.enchantability = enchantability;
			this.toughness = toughness;
		}
	}
}
